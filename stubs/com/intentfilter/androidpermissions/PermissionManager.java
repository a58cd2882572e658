// Stand-in for the androidpermissions library, written from the keyboard's calls: it reports the
// system's current state of each permission. The system's own permission dialog is the device's
// and is not rebuilt here.
package com.intentfilter.androidpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.intentfilter.androidpermissions.models.DeniedPermission;
import com.intentfilter.androidpermissions.models.DeniedPermissions;

import java.util.Collection;

public class PermissionManager {
    private final Context context;

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager getInstance(Context context) {
        return new PermissionManager(context);
    }

    public void checkPermissions(Collection<String> permissions, PermissionRequestListener listener) {
        DeniedPermissions denied = new DeniedPermissions();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Only an activity can ask the system whether to explain the request first.
                boolean rationale = context instanceof Activity
                        && ((Activity) context).shouldShowRequestPermissionRationale(permission);
                denied.add(new DeniedPermission(permission, rationale));
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }

    public interface PermissionRequestListener {
        void onPermissionGranted();

        void onPermissionDenied(DeniedPermissions deniedPermissions);
    }
}
