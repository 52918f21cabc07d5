/*
 * Runs the launch screen: a wheel image alternates between two rotate animations while a shadow
 * image spins without end, and the connection state decides what happens next. With a connection
 * and a stored user id, fetchUserData loads the account from the server, saves its counters to
 * preferences and opens HomeAct. With no stored id, the login layout appears after the wheel
 * animations finish, offering skip, Facebook and Google sign-in. A successful Google or Facebook
 * result reaches socialLogin, whose callback object takes over. loginUser saves the same account
 * fields and opens PrivacyAct instead. Any response with code 201 shows a dialog whose Update
 * button sends the user to the store page and closes this screen.
 */
package com.tordaza.voff;

import android.Manifest;
import android.accounts.Account;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.facebook.internal.c0;
import com.facebook.login.l_2;
import com.facebook.login.n_2;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.tordaza.voff.Models.BlockAdModel;
import com.tordaza.voff.Models.LoginUserModel;
import com.tordaza.voff.Models.ScratchCoinModel;
import com.tordaza.voff.Models.ScratchModel;
import com.tordaza.voff.Models.SpinModel;
import com.tordaza.voff.Models.WinnerListModel;
import com.tordaza.voff.Models.WithdrawModel;

import e.b.c.h_2;

import g.d.f_2;
import g.e.b.d.a.x.b.n0;
import g.e.b.d.b.a.d.c_2;
import g.e.b.d.b.a.d.d.g_2;
import g.e.b.d.e.k.k.i_2;

import spin.app.main.FacebookLayoutClickListener;
import spin.app.main.FacebookLoginCallback;
import spin.app.main.GoogleButtonClickListener;
import spin.app.main.GoogleLayoutClickListener;
import spin.app.main.GuestCancelClickListener;
import spin.app.main.GuestOkClickListener;
import spin.app.main.SkipLoginClickListener;
import spin.app.main.SocialLoginCallback;
import spin.app.main.api.ApiClient;
import spin.app.main.api.ApiService;
import spin.app.main.utils.Constants;
import spin.app.main.utils.Crypto;
import spin.app.main.utils.SharedPrefs;
import spin.app.main.utils.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import p.a0;
import p.b0;
import p.d_2;

/**
 * The activity registers itself as the Google API client's connection-failure listener, which is
 * why it implements the interface whose i0 method is overridden below.
 */
public class SplashActivity extends h_2
        implements GoogleApiClient.c_2 {
    public static final int INITIAL_STATE = 0;
    public LinearLayout loginLayout;
    public ImageView shadowImage;
    public ImageView wheelImage;
    public RelativeLayout facebookLoginLayout, googleLoginLayout;
    public Button skipLoginButton;
    public LoginButton facebookLoginButton;
    public SharedPrefs preferences;
    public f_2 callbackManager;
    /**
     * Counts wheel animation hand-offs: the runs go rotate1 (0 to 1), then rotate2 (1 to 2), then
     * rotate1 (end at 2). That gives three runs in total before the login layout may show.
     */
    public int animationCount = 0;
    public GoogleApiClient googleApiClient;
    public SignInButton googleSignInButton;
    /**
     * Set from ANDROID_ID each time socialLogin runs, so it stays null until a social login
     * starts.
     */
    public String deviceId;
    /**
     * Created and shown in socialLogin and dismissed by loginUser's callbacks, so loginUser relies
     * on socialLogin having run first on this instance.
     */
    public ProgressDialog progressDialog;
    /**
     * Set true when write-storage permission is already held or granted in
     * onRequestPermissionsResult, and false on a denial.
     */
    public boolean permissionGranted = false;

    static {
        BlockAdModel.decode("");
    }

    /**
     * Launches the sign-in intent built from the client with request code 9001. onActivityResult
     * checks for that same code before reading a Google account.
     */
    public static void startGoogleSignIn(SplashActivity activity) {
        GoogleApiClient client = activity.googleApiClient;
        activity.startActivityForResult(g_2.a(client.g(), client.f(g.e.b.d.b.a.a.b_3).I), 9001);
    }

    /**
     * Builds a title-less, cancelable dialog from the question layout, filled with the guest
     * string. Both button listeners receive the activity and the dialog so they can dismiss it and
     * act on the screen.
     */
    public static void showGuestDialog(SplashActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.question_dialog_act);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView ok = dialog.findViewById(R.id.txt_ok);
        ((TextView) dialog.findViewById(R.id.txt1)).setText(activity.getString(R.string.guest));
        ImageView cancel = dialog.findViewById(R.id.txt_cancel);
        ok.setOnClickListener(new GuestOkClickListener(activity, dialog));
        cancel.setOnClickListener(new GuestCancelClickListener(activity, dialog));
        dialog.show();
    }

    /**
     * Sends the encrypted user id and version to getUserData asynchronously. On code 200 it stores
     * identity, ad type and counters in preferences, then replaces this screen with PrivacyAct.
     * progressDialog must already exist, since every branch except 201 dismisses it.
     */
    public void loginUser(final String userId, final String name, final String email,
                          final String profilePic, final String token) {

        b0 loginAdapter = ApiClient.getClient();
        ApiService loginService = loginAdapter.b(ApiService.class);
        int version = 2;
        // For userId "42" the plaintext encrypted here is "user_id=42&version=2". The server gets
        // only the encrypted form as one parameter.
        String secretKey = Crypto.encrypt(Constants.SECRET_KEY, Constants.SECRET_IV, "user_id=" + userId + "&version=" + version);
        // replaceAll treats its first argument as a regular expression, so every match is removed
        // from the encrypted text before it is sent.
        secretKey = secretKey.replaceAll(ScratchCoinModel.decode(""), "");
        Log.e(BlockAdModel.decode(""), ScratchCoinModel.decode("") + userId + BlockAdModel.decode("") + version);
        d_2<LoginUserModel> call = loginService.getUserData(secretKey);


        call.P(new p.f_2<LoginUserModel>() {
            @Override
            public void a(d_2<LoginUserModel> call, a0<LoginUserModel> response) {
                // A null body means the response carried no parsed model, which is handled as a
                // server error further down.
                if (response.b != null) {
                    if (response.b.getCode() == 200) {
                        preferences.putString("user_id", userId);
                        // Name and email are joined with a separator into one stored string, while
                        // the picture and token go under their own keys.
                        String nameEmail = name + ScratchModel.decode("") + email;
                        preferences.putString(SpinModel.decode(""), profilePic);
                        preferences.putString(ScratchModel.decode(""), nameEmail);
                        preferences.putString(SpinModel.decode(""), token);

                        // A non-empty ad type is compared in turn and stores 1, 2 or 3 for the
                        // first match, and a type matching none stores nothing. An empty type
                        // stores 2 as a default.
                        if (!response.b.getAd_type().equals("")) {

                            if (response.b.getAd_type().equals(ScratchModel.decode(""))) {
                                preferences.putInt(SpinModel.decode(""), 1);
                            } else if (response.b.getAd_type().equals(ScratchModel.decode(""))) {
                                preferences.putInt(SpinModel.decode(""), 2);
                            } else if (response.b.getAd_type().equals(ScratchModel.decode(""))) {
                                preferences.putInt(SpinModel.decode(""), 3);
                            }
                        } else {
                            preferences.putInt(ScratchModel.decode(""), 2);
                        }

                        // An empty coin value stores 0. Any other text goes through
                        // Integer.valueOf, which throws NumberFormatException on non-numeric
                        // input, and the same holds for spin and scratch counts below.
                        if (!response.b.getUserCoin().equals("")) {
                            preferences.putInt(SpinModel.decode(""), Integer.valueOf(response.b.getUserCoin().toString()));
                        } else {
                            preferences.putInt(ScratchModel.decode(""), 0);
                        }

                        if (!response.b.getUserSpin().equals("")) {
                            preferences.putInt(SpinModel.decode(""), Integer.valueOf(response.b.getUserSpin().toString()));
                        } else {
                            preferences.putInt(ScratchModel.decode(""), 0);
                        }

                        if (!response.b.getUserScratch().equals("")) {
                            preferences.putInt(SpinModel.decode(""), Integer.valueOf(response.b.getUserScratch().toString()));
                        } else {
                            preferences.putInt(ScratchModel.decode(""), 0);
                        }

                        // The scratch and spin flags are parsed with no empty check, so the server
                        // must always send numbers for them. Their values also decide whether the
                        // message is saved below.
                        preferences.putInt(SpinModel.decode(""), Integer.valueOf(response.b.getScratch().toString()));
                        preferences.putInt(ScratchModel.decode(""), Integer.valueOf(response.b.getSpin().toString()));


                        // A spin flag of 1 means the server message is kept so the spin screen can
                        // show it.
                        if (Integer.valueOf(response.b.getSpin().toString()) == 1) {
                            preferences.putString(SpinModel.decode(""), response.b.getMsg());
                        }


                        if (Integer.valueOf(response.b.getScratch().toString()) == 1) {
                            preferences.putString(ScratchModel.decode(""), response.b.getMsg());
                        }

                        // The star flag becomes 1 only when the server sends exactly 1, and any
                        // other value stores 0.
                        if (response.b.getUser_Star() == 1) {
                            preferences.putInt(SpinModel.decode(""), 1);
                        } else {
                            preferences.putInt(ScratchModel.decode(""), 0);
                        }
                        // The dialog is dismissed before navigating, and finish takes the splash
                        // off the back stack so Back does not return to it.
                        progressDialog.dismiss();
                        startActivity(new Intent(SplashActivity.this, PrivacyAct.class));
                        finish();
                    } else if (response.b.getCode() == 201) {
                        showMessageDialog(response.b.getMsg());
                    } else {
                        Toast.makeText(SplashActivity.this, "Login failed, please try again", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } else {
                    Toast.makeText(SplashActivity.this, "Server error, please try again", Toast.LENGTH_SHORT).show();
                    Log.e(SpinModel.decode(""), ScratchModel.decode(""));
                    progressDialog.dismiss();
                }
            }

            @Override
            public void b(d_2<LoginUserModel> call, Throwable t) {
                Toast.makeText(SplashActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Order matters here: the views and preferences must exist before the network check, the
     * animation listeners and the Facebook callback registration use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        preferences = new SharedPrefs(this);
        loginLayout = findViewById(R.id.ln_login);
        shadowImage = findViewById(R.id.img_shadow);
        wheelImage = findViewById(R.id.img_wheel);

        facebookLoginLayout = findViewById(R.id.relative_layout_facebook_login);
        googleLoginLayout = findViewById(R.id.relative_layout_google_login);
        facebookLoginButton = findViewById(R.id.sign_in_button_facebook);
        googleSignInButton = findViewById(R.id.sign_in_button_google);
        skipLoginButton = findViewById(R.id.text_view_skip_login);
        final Animation rotate1 = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        final Animation rotate2 = AnimationUtils.loadAnimation(this, R.anim.rotate2);

        // Default sign-in options with the e-mail scope added
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
        // Each field of the default options is copied into a local so a new options object can be
        // built with one more scope, leaving the shared default untouched.
        Objects.requireNonNull(defaultOptions, "");
        // A new HashSet is a copy, so the adds and removes below do not change the default
        // options' scope collection.
        HashSet<Scope> scopeSet = new HashSet<>(defaultOptions.b);
        boolean serverAuthRequested = defaultOptions.e;
        boolean forceRefresh = defaultOptions.f;
        boolean idTokenRequested = defaultOptions.d;
        String serverClientId = defaultOptions.g_4;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.z(defaultOptions.i);
        String sessionId = defaultOptions.j;
        // Scope l is always added. When scope o is present, scope n is removed from the set.
        scopeSet.add(GoogleSignInOptions.l);
        if (scopeSet.contains(GoogleSignInOptions.o)) {
            Scope redundantScope = GoogleSignInOptions.n;
            if (scopeSet.contains(redundantScope)) {
                scopeSet.remove(redundantScope);
            }
        }
        // An ID-token request adds scope m whenever there is no account or the set holds any
        // scope, and since l was just added the set is never empty here.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.m);
        }
        // The rebuilt options reuse every copied setting with the edited scope list, passed as a
        // new ArrayList.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopeSet), account, idTokenRequested,
                serverAuthRequested, forceRefresh, serverClientId, hostedDomain, extensions, sessionId);

        // The builder's fields are filled directly: this activity as the failure listener and the
        // provider made from it, then the sign-in API with its options.
        GoogleApiClient.a gac = new GoogleApiClient.a(this);
        i_2 googleApiProvider = new i_2(this);
        n0.b(true, "");
        gac.i = 0;
        gac.j = this;
        gac.h = googleApiProvider;
        g.e.b.d.e.k.a signInApi = g.e.b.d.b.a.a.e;
        n0.k(signInApi, "");
        n0.k(gso, "");
        // The options are mapped to the sign-in API, and the scopes its client builder derives
        // from them are added to both scope lists on the builder.
        gac.g_4.put(signInApi, gso);
        g.e.b.d.e.k.a.e_2 clientBuilder = signInApi.a;
        n0.k(clientBuilder, "");
        List scopes = clientBuilder.a(gso);
        gac.b.addAll(scopes);
        gac.a_4.addAll(scopes);
        // The built client is kept for startGoogleSignIn and for the call made after a successful
        // Google result.
        this.googleApiClient = gac.a();
        // Each click listener receives this activity so it can call back into its public methods,
        // such as startGoogleSignIn or showGuestDialog.
        skipLoginButton.setOnClickListener(new SkipLoginClickListener(this));
        facebookLoginLayout.setOnClickListener(new FacebookLayoutClickListener(this));
        googleLoginLayout.setOnClickListener(new GoogleLayoutClickListener(this));
        googleSignInButton.setOnClickListener(new GoogleButtonClickListener(this));
        // The shadow turns a full circle about its own center every 5.9 seconds and repeats until
        // the activity goes away.
        final RotateAnimation animRotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animRotate.setDuration(5900);
        animRotate.setRepeatCount(Animation.INFINITE);
        shadowImage.startAnimation(animRotate);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);


        // Counts as online only when the mobile or the Wi-Fi network reports CONNECTED, and each
        // lookup is null-checked because a device may lack that network type.
        if (((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                ||
                (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED))) {
            // With a stored user id the account is refreshed from the server. With none, nothing
            // happens here and the login layout appears once the wheel animations end.
            if (!preferences.getString("user_id").equals("")) {
                try {
                    fetchUserData(preferences.getString("user_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashActivity.this, HomeAct.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 2100);
                }
            }
        } else {
            // Offline: a non-cancelable alert is built from these params, so Retry is the only way
            // out of it.
            e.b.c.g_2.a builder = new e.b.c.g_2.a(this);
            String message = "Please check your internet connection and try again";
            AlertController.b params = builder.a;
            params.f = message;
            params.k = false;
            builder.b("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Retry finishes this instance and starts the same intent again, so the
                    // connection check reruns from onCreate.
                    finish();
                    startActivity(getIntent());
                }
            });
            e.b.c.g_2 alert = builder.a();
            alert.setTitle("No internet connection");
            alert.show();
        }
        // The wheel starts with rotate1, and the two listeners below start each other until
        // animationCount reaches 2.
        wheelImage.startAnimation(rotate1);
        rotate1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At counts 0 and 1 the other animation starts. At 2 the chain stops and the login
                // layout is shown if still needed.
                if (animationCount < 2) {
                    animationCount += 1;
                    wheelImage.startAnimation(rotate2);
                } else {
                    // Preferences are read again at this point, so a user id saved while the wheel
                    // turned keeps the login layout hidden.
                    if (preferences.getString("user_id").equals("")) {
                        loginLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotate2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animationCount < 2) {
                    animationCount += 1;
                    wheelImage.startAnimation(rotate1);
                } else {
                    // Same end rule as rotate1's listener, so whichever animation ends the chain
                    // decides on showing the login layout.
                    if (preferences.getString("user_id").equals("")) {
                        loginLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Asked on every launch; the result only sets permissionGranted and does not block the
        // login flow.
        requestStoragePermission();

        // Called with no arguments, so no extra read permissions are named on the button.
        facebookLoginButton.setReadPermissions();
        // This callback manager maps request codes to callbacks, and onActivityResult looks up
        // each result in the same map.
        com.facebook.internal.d_2 callbackManagerImpl = new com.facebook.internal.d_2();
        callbackManager = callbackManagerImpl;
        LoginButton button = facebookLoginButton;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(this);
        n_2 loginManager = button.getLoginManager();
        // Register the login callback under the Facebook login request code
        int requestCode = ((com.facebook.internal.d_2.b) null).Login.a();
        // The wrapper joins the button's login manager with FacebookLoginCallback, which receives
        // this activity.
        l_2 loginCallbackWrapper = new l_2(loginManager, loginCallback);
        c0.c(loginCallbackWrapper, "");
        // Stored under the request code so the matching activity result is routed to the login
        // callback.
        callbackManagerImpl.a.put(requestCode, loginCallbackWrapper);
    }

    /**
     * Shows a non-cancelable progress dialog, then posts the encrypted identity to socialLogin.
     * SocialLoginCallback gets the names, picture, token and id to finish the login. lastName is
     * not final because it is only passed along here.
     */
    public void socialLogin(final String id, final String firstName,
                            String lastName, final String profilePic, final String token) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.operation_progress));
        progressDialog.show();

        Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode("") + id + ScratchCoinModel.decode("") + firstName + BlockAdModel.decode("") + lastName);
        // ANDROID_ID is read from secure settings and kept in deviceId as well as being sent.
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId;
        // For id "7", token "t", device "d", names "Ada" and "Lee", the plaintext is
        // "user_id=7&token=t&device_id=d&first_name=Ada&last_name=Lee" before encryption.
        String secretKey = Crypto.encrypt(Constants.SECRET_KEY, Constants.SECRET_IV, "user_id=" + id + "&token=" + token + "&device_id=" + androidId + "&first_name=" + firstName + "&last_name=" + lastName);
        secretKey = secretKey.replaceAll(BlockAdModel.decode(""), "");
        ApiService userService = ApiClient.getClient().b(ApiService.class);
        d_2<LoginUserModel> call = userService.socialLogin(secretKey);
        // The callback receives the user details here because the response alone is handled
        // elsewhere and needs them to store the session.
        call.P(new SocialLoginCallback(this, firstName, lastName, profilePic, token, id));

    }

    /**
     * Shows the server message in a cancelable dialog whose only button is relabelled Update.
     * Pressing it closes the dialog, tries the store link and finishes this activity.
     */
    public void showMessageDialog(String message) {
        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.alivedialog_act);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.txt1);
        text.setText(message);
        TextView cancel = dialog.findViewById(R.id.txt_cancel);
        cancel.setText("Update");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                // The market URI targets this app's own package name. If no activity can open it,
                // startActivity throws and the catch runs instead.
                browseIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(browseIntent);
                } catch (Exception e) {
                    browseIntent.setData(Uri.parse(WinnerListModel.decode("")));

                }
                // Runs whether or not the store opened, so pressing Update always closes the
                // splash.
                finish();

            }
        });
        dialog.show();
    }

    /**
     * A failed Google API connection is only logged, and the sign-in buttons stay as they were.
     */
    @Override
    public void i0(ConnectionResult connectionResult) {
        Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode("") + connectionResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hand the result to the Facebook callback registered for this request code, else to a static one
        com.facebook.internal.d_2.a callback = ((com.facebook.internal.d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, intent);
        } else {
            // With no callback registered for this code, a class-wide map is checked, and access
            // to it is synchronized on the class.
            Integer key = requestCode;
            com.facebook.internal.d_2.a staticCallback;
            synchronized (com.facebook.internal.d_2.class) {
                staticCallback = com.facebook.internal.d_2.b.get(key);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, intent);
            }
        }
        Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode(""));
        int Rc_SIGN_IN = 9001;
        // Only request code 9001 with RESULT_OK is read as a Google sign-in. Other results are
        // only logged, after any Facebook routing above has run.
        if (requestCode == Rc_SIGN_IN && resultCode == RESULT_OK) {
            Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode(""));
            String name = null, email = null, id = null, photoUrl = null, token = null;
            // Read the Google sign-in result from the returned intent
            Status defaultStatus = Status.h;
            c_2 signInResult;
            // A missing intent yields a result with no account and the default Status.h, so the
            // check below takes the failure branch.
            if (intent == null) {
                signInResult = new c_2(null, defaultStatus);
            } else {
                Status status = intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = intent.getParcelableExtra("googleSignInAccount");
                // Without an account, the status from the intent is used, falling back to the
                // default when the intent carries none. With an account, Status.f is used.
                if (account == null) {
                    signInResult = new c_2(null, status != null ? status : defaultStatus);
                } else {
                    signInResult = new c_2(account, Status.f);
                }
            }
            Log.e(BlockAdModel.decode(""), ScratchCoinModel.decode("") + signInResult.a.x());
            // When the result's status passes x(), the account fields are read. Otherwise only a
            // log line is written.
            if (signInResult.a.x()) {
                GoogleSignInAccount googleSignInAccount = signInResult.b;
                photoUrl = BlockAdModel.decode("");
                // The photo URL keeps its preset value unless the account carries a photo URI.
                if (googleSignInAccount.f != null) {
                    photoUrl = googleSignInAccount.f.toString();
                }


                token = googleSignInAccount.d;
                name = googleSignInAccount.e;
                // The display name is split on single spaces: "Ada Byron King" gives first "Ada"
                // and last "Byron", with "King" dropped. A null name becomes "", which splits to
                // one empty part, so both names are "".
                String[] nameParts = (name == null ? "" : name).split(" ");
                String firstName = nameParts[0];
                String lastName = nameParts.length > 1 ? nameParts[1] : "";
                id = googleSignInAccount.b.toString();
                email = BlockAdModel.decode("");
                // The account id and token are forwarded along with the split names, and the email
                // value set above is not passed on.
                socialLogin(id, firstName, lastName, photoUrl, token);


                g_2.b(this.googleApiClient, this.googleApiClient.g(), false);

            } else {
                Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode(""));
            }
        } else {
            Log.e(ScratchCoinModel.decode(""), BlockAdModel.decode(""));
        }
    }


    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity of this task below this one before ExitHelper.exit
        // runs.
        finishAffinity();
        ExitHelper.exit();
    }

    public void requestStoragePermission() {
        // Below Android M the permission is granted at install, so no request is made there and
        // the flag stays false when the check fails.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 225 must match the case handled in onRequestPermissionsResult.
                e.i.b.a.c(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 225: {
                // A grant sets the flag. A denial asks again only while the system still allows a
                // rationale, so after a "don't ask again" denial it stops asking.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    permissionGranted = false;
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        e.i.b.a.c(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
                    }
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Android O and later return the IMEI when READ_PHONE_STATE is granted and "" otherwise. Older
     * versions return getDeviceId without a permission check in this method.
     */
    public String getDeviceImei() {
        String deviceUniqueIdentifier;
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return tm.getImei();
            }
            deviceUniqueIdentifier = "";
        } else {
            deviceUniqueIdentifier = tm.getDeviceId();
        }
        return deviceUniqueIdentifier;
    }

    /**
     * onCreate passes the stored user id as imeicode. The request is the same one loginUser sends,
     * but on a client built here, and on success it opens HomeAct after 1.5 seconds instead of
     * PrivacyAct.
     */
    public void fetchUserData(String imeicode) {
        int ver = 2;
        // For a stored id "42" the plaintext is "user_id=42&version=2", the same format loginUser
        // uses.
        String secretKey = Crypto.encrypt(Constants.SECRET_KEY, Constants.SECRET_IV, "user_id=" + imeicode + "&version=" + ver);
        secretKey = secretKey.replaceAll(BlockAdModel.decode(""), "");


        // The base URL and converter factory go on the builder before b() builds it, so the
        // response body can be turned into a LoginUserModel.
        b0.b builder = new b0.b();
        builder.a(Constants.BASE_URL);
        p.g0.a.a converterFactory = p.g0.a.a.c();
        builder.d.add(converterFactory);
        b0 apiClient = builder.b();
        ApiService apiServices = apiClient.b(ApiService.class);

        d_2<LoginUserModel> Call = apiServices.getUserData(secretKey);
        Call.P(new p.f_2<LoginUserModel>() {
            @Override
            public void a(d_2<LoginUserModel> call, a0<LoginUserModel> response) {
                if (response.b != null) {
                    if (response.b.getCode() == 200) {
                        // The same ad type mapping as in loginUser: first match stores 1, 2 or 3,
                        // and an empty type stores 2.
                        if (!response.b.getAd_type().equals("")) {

                            if (response.b.getAd_type().equals(StringDecoder.decode(""))) {
                                preferences.putInt(WithdrawModel.decode(""), 1);
                            } else if (response.b.getAd_type().equals(StringDecoder.decode(""))) {
                                preferences.putInt(WithdrawModel.decode(""), 2);
                            } else if (response.b.getAd_type().equals(StringDecoder.decode(""))) {
                                preferences.putInt(WithdrawModel.decode(""), 3);
                            }
                        } else {
                            preferences.putInt(StringDecoder.decode(""), 2);
                        }

                        // Empty counters store 0, and other text is parsed with Integer.valueOf
                        // under the same rules as in loginUser.
                        if (!response.b.getUserCoin().equals("")) {
                            preferences.putInt(WithdrawModel.decode(""), Integer.valueOf(response.b.getUserCoin().toString()));
                        } else {
                            preferences.putInt(StringDecoder.decode(""), 0);
                        }

                        if (!response.b.getUserSpin().equals("")) {
                            preferences.putInt(WithdrawModel.decode(""), Integer.valueOf(response.b.getUserSpin().toString()));
                        } else {
                            preferences.putInt(StringDecoder.decode(""), 0);
                        }

                        if (!response.b.getUserScratch().equals("")) {
                            preferences.putInt(WithdrawModel.decode(""), Integer.valueOf(response.b.getUserScratch().toString()));
                        } else {
                            preferences.putInt(StringDecoder.decode(""), 0);
                        }

                        // The scratch and spin flags are parsed with no empty check, the same as
                        // in loginUser.
                        preferences.putInt(WithdrawModel.decode(""), Integer.valueOf(response.b.getScratch().toString()));
                        preferences.putInt(StringDecoder.decode(""), Integer.valueOf(response.b.getSpin().toString()));

                        if (Integer.valueOf(response.b.getSpin().toString()) == 1) {
                            preferences.putString(WithdrawModel.decode(""), response.b.getMsg());
                        }


                        if (Integer.valueOf(response.b.getScratch().toString()) == 1) {
                            preferences.putString(StringDecoder.decode(""), response.b.getMsg());
                        }


                        // The star flag stores 1 only for exactly 1, else 0.
                        if (response.b.getUser_Star() == 1) {
                            preferences.putInt(WithdrawModel.decode(""), 1);
                        } else {
                            preferences.putInt(StringDecoder.decode(""), 0);
                        }
                        // The 1.5-second delay keeps the splash visible briefly before HomeAct
                        // replaces it and finish removes it.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SplashActivity.this, HomeAct.class);
                                startActivity(intent);
                                finish();

                            }

                        }, 1500);
                    } else if (response.b.getCode() == 201) {
                        // Code 201 shows the update dialog, and the user stays on the splash until
                        // pressing Update.
                        showMessageDialog(response.b.getMsg());
                    } else {
                        Toast.makeText(SplashActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.e(StringDecoder.decode(""), WithdrawModel.decode(""));
                    Toast.makeText(SplashActivity.this, "Server error, please try again", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void b(d_2<LoginUserModel> call, Throwable t) {
                e.b.c.g_2.a builder = new e.b.c.g_2.a(SplashActivity.this);
                String message = "Could not connect to the server";
                AlertController.b params = builder.a;
                params.f = message;
                params.k = false;
                String buttonText = "Retry";
                DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        startActivity(getIntent());
                    }
                };
                AlertController.b buttonParams = builder.a;
                buttonParams.g = buttonText;
                buttonParams.h = retryListener;


                e.b.c.g_2 alert = builder.a();
                alert.setTitle("Connection error");
                alert.show();
            }
        });
    }

}
