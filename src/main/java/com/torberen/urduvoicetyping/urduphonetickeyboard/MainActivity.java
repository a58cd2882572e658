/*
 * Drives the keyboard setup screen. It walks the user through enabling this input method in system
 * settings, then picking it as the default, and then shows the finished layout. onResume checks
 * the enabled list to swap the enable step for the select step. checkSelectedKeyboard reads the
 * secure default-input-method setting to switch between firstlay and secondlay, once at creation
 * and again through mReceiver after the picker changes the method. The speech-to-text button goes
 * through an interstitial ad: it sets mOpenActivity, and the ad listener callbacks then open
 * Speachtotext once. The drawer menu is wired to share, rate and web pages.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {


    RelativeLayout mDisableKeyboard,mThemeKeyboard;
  protected GoogleAds mGoogleAds;
    /**
     * True only between a tap on the speech-to-text button and the next ad close or failure
     * callback.
     */
    private boolean mOpenActivity;
    private int counter = 0;
    /**
     * Set from the result of request commingfromSelectLang, and cleared again in onResume when it
     * reads "yes".
     */
    private String commingfrom = "";
    private static final String SAVED_INSTANCE_RESULT = "result";
    private static final String SAVED_INSTANCE_URI = "uri";
    private String fromLanguageName;
    private String toLanguageName;
    private Boolean isToFlag = false;
    private Boolean isReturnFromLeft = true;
    private Boolean isItMike = false;
    private Context mContext;
    private TextView txtFrom, txtTo;
    private TextView clrRecent;
    TextView mEnableKeyboard_txtv,labeltext,labeltextdetail;

    /**
     * Request code that onActivityResult matches before it reads any extras.
     */
    private static final int commingfromSelectLang = 25;

    private TextView speachtotext;
    private TextView btnTransalate;
    ImageView imgSwape;
    private TextView toLanguage;
     DrawerLayout drawer;
     NavigationView navigationView;
   String fromlangname, tolangname;

    /**
     * Built in onCreate and reused by onSupportNavigateUp, so both apply the same set of top-level
     * destinations.
     */
    private AppBarConfiguration mAppBarConfiguration;
    RelativeLayout firstlay, fromImg, toImg;
    LinearLayout secondlay;

    RelativeLayout mEnableKeyboard, mSelectKeyboard;
    TextView doneTxt;
    Toolbar toolbar;

@SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_drawer);
        mEnableKeyboard = findViewById(R.id.enable_keyboard);
        mSelectKeyboard = findViewById(R.id.select_keyboard);
        mThemeKeyboard = findViewById(R.id.select_theme);
        firstlay = findViewById(R.id.firstlay);
        secondlay = findViewById(R.id.sencondlay);


       toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar must become the support action bar before setupActionBarWithNavController,
        // which drives that action bar.
        setSupportActionBar(toolbar);
        txtFrom = findViewById(R.id.fromLanguage);
        fromImg = findViewById(R.id.imgFrom);
        toImg = findViewById(R.id.imgTo);
        doneTxt = findViewById(R.id.donet);
        speachtotext =  findViewById(R.id.speaktotext);
        mContext = this;

       FrameLayout frameLayout = findViewById(R.id.adView);
        new AdaptiveBanner(this, frameLayout, getString(R.string.admob_banner_id));
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        // Registering this activity as listener routes ad events to adLoaded, AdFailed and
        // adClosed below.
        mGoogleAds.setInterstitialAdListener(this);
        txtTo =  findViewById(R.id.toLanguage);
        labeltext = findViewById(R.id.lable_txt);
        labeltextdetail = findViewById(R.id.lable_txtdetail);
        mDisableKeyboard =  findViewById(R.id.disable_keyboard);
        mEnableKeyboard_txtv = findViewById(R.id.enable_txt);
        // All four setup rows share the onClick switch below.
        mEnableKeyboard.setOnClickListener(this);
        mSelectKeyboard.setOnClickListener(this);
        mDisableKeyboard.setOnClickListener(this);
        mThemeKeyboard.setOnClickListener(this);
// load DB


        try {
            // A failing database copy is only printed, and setup carries on.
            DBManager1.getInstance(mContext).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow)
                .setDrawerLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
      NavigationUI.setupWithNavController(navigationView, navController);

       toolbar.setTitle(getResources().getString(R.string.app_name));


        // NavigationView holds a single item listener, so this replaces the one set by
        // setupWithNavController. Drawer items then act only through the ids handled here.
        // Returning true for every id marks the tapped item as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.nav_share) {
                    // The shared text is the app name followed by a store link built from this
                    // package name.
                    String url = getResources().getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName();
                    shareApp(url);

                } else if (item.getItemId() == R.id.nav_aboutus) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    startActivity(intent);

                } else if (item.getItemId() == R.id.nav_privacy) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://developer.example/privacy-policy/"));
                    startActivity(intent);

                } else if (item.getItemId() == R.id.nav_rate) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.torberen.urduvoicetyping.urduphonetickeyboard")));

                }
                return true;
            }
        });

        speachtotext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speachtotext is opened once the interstitial is closed or fails
                mOpenActivity = true;
                // Speachtotext is not started here but from AdFailed or adClosed.
                mGoogleAds.showInterstitialAds(false);
            }
        });
        doneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });




        // check whether this keyboard is the default input method
        checkSelectedKeyboard();

        // Checks the default keyboard again when the system reports an input method change. It is
        // only registered in selectKeyboard, and unregistered in onDestroy.
        mReceiver = new ImeBroadCastRaciever() {
            @Override
            public void onReceive(Context context, Intent intent) {

                checkSelectedKeyboard();

            }
        };

    }

    private void iniatlocale(String lang, String country, String mode, String layout) {
    }

    @Override
    public void onClick(View view) {

        // The select and disable rows both open the system input method picker.
        switch (view.getId()) {
           case R.id.enable_keyboard:
                Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.select_keyboard:
                selectKeyboard();
                break;
           case R.id.select_theme:
                startActivity(new Intent(MainActivity.this,ThemeActivity.class));


                break;

            case R.id.disable_keyboard:
                selectKeyboard();
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume because the user comes back here from the input method settings
        // screen.
        checkEnableKeyboard();
        isBreakAd = false;
        if (commingfrom.equalsIgnoreCase("yes")) {
            commingfrom = "";
        }
        // Requests a new interstitial when none is loaded, so one can be ready for the next
        // speech-to-text tap.
        if(mGoogleAds!=null){
            if(!mGoogleAds.isInterstitialAdLoaded()){
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }
    /**
     * Scans the enabled input methods for one from this app's package. On a match it moves the
     * screen to step 2 by hiding the enable row and showing the select row. With no match the
     * views are left as they are.
     */
    private void checkEnableKeyboard() {
        //Get the current package name and InputMethodManager
        String packageName = getPackageName();
        InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Throws at once if the system returns no InputMethodManager.
        Objects.requireNonNull(imeManager);
        //A list of all of the enabled input methods in the system
        List<InputMethodInfo> methods = imeManager.getEnabledInputMethodList();
        Iterator<InputMethodInfo> it = methods.iterator();
        while (it.hasNext()) {
            InputMethodInfo imi = it.next();
            if (imi.getPackageName().equals(packageName)) {

               mEnableKeyboard_txtv.setText("Keyboard enabled");
                labeltext.setText("Step 2");
                labeltextdetail.setText("Now set Urdu Keyboard as Default");
                mEnableKeyboard.setVisibility(View.GONE);
                mSelectKeyboard.setVisibility(View.VISIBLE);

            }
        }

    }

    private ImeBroadCastRaciever mReceiver;
    private boolean mReceiverRegistered;

    /**
     * The receiver is registered before the picker opens, so the user's choice is caught and
     * checkSelectedKeyboard runs again.
     */
    public void selectKeyboard() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiver(mReceiver, filter);
        mReceiverRegistered = true;
        InputMethodManager mImm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The picker is shown only from API 19 (KITKAT) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(mImm).showInputMethodPicker();
        }
    }
    public void checkSelectedKeyboard() {

        // The setting holds the default input method's component name. A case-insensitive match
        // with this app's MyKeyboard service shows secondlay, and anything else shows firstlay.
        String rs = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (rs.equalsIgnoreCase("com.torberen.urduvoicetyping.urduphonetickeyboard/.MyKeyboard")) {
            secondlay.setVisibility(View.VISIBLE);
            firstlay.setVisibility(View.GONE);

        } else {
            secondlay.setVisibility(View.GONE);
            firstlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Extras are read only for request commingfromSelectLang with RESULT_OK. "return" defaults
        // to true when it is absent.
        if (requestCode == commingfromSelectLang) {
            if (resultCode == RESULT_OK) {
                commingfrom = data.getStringExtra("selectlangActivity");
                isReturnFromLeft = data.getBooleanExtra("return", true);
            }
        }


    }


    /**
     * Opens the system share chooser with the app name as subject and url as the body.
     */
    public void shareApp(String url) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
        // createChooser shows the app picker with the "Share via" title on every share.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.drawer, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // NavigationUI handles the up action first, and the superclass handles it only when
        // NavigationUI returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    private boolean isBreakAd = false;

    @Override
    protected void onDestroy() {
        // The flag ensures only a registered receiver is unregistered, because unregistering one
        // that was never registered throws IllegalArgumentException.
        if (mReceiverRegistered) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void adLoaded() {

    }

    /**
     * Clearing mOpenActivity before starting the activity means a failure that did not follow a
     * speech-to-text tap opens nothing.
     */
    @Override
    public void AdFailed() {
        if (mOpenActivity){
            mOpenActivity = false;
            startActivity(new Intent(MainActivity.this, Speachtotext.class));
        }

    }

    /**
     * Same rule as AdFailed: only a close that follows a speech-to-text tap opens Speachtotext,
     * and only once.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity){
            mOpenActivity = false;
            startActivity(new Intent(MainActivity.this, Speachtotext.class));
        }
    }
}
