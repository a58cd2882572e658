// Stand-in for the androidpermissions library (see PermissionManager): the permissions a check
// found denied.
package com.intentfilter.androidpermissions.models;

import java.util.ArrayList;

public class DeniedPermissions extends ArrayList<DeniedPermission> {
}
