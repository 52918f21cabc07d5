/*
 * Handles the server's reply to a social login. It keeps the names, picture, token and id given
 * when the call was made, and on code 200 hands them to SplashActivity.loginUser. Every other
 * outcome dismisses the activity's progress dialog and tells the user. A missing body, an unknown
 * code or a network failure gives a toast, and code 201 shows the server's msg in a dialog.
 */
package spin.app.main;

import android.widget.Toast;

import com.tordaza.voff.Models.LoginUserModel;
import com.tordaza.voff.SplashActivity;

import p.a0;
import p.d_2;
import p.f_2;

public class SocialLoginCallback implements f_2<LoginUserModel> {
    public SplashActivity activity;
    public String firstName, lastName, profilePic, token, id;

    public SocialLoginCallback(SplashActivity activity, String firstName, String lastName,
                               String profilePic, String token, String id) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePic = profilePic;
        this.token = token;
        this.id = id;
    }

    @Override
    public void a(d_2<LoginUserModel> call, a0<LoginUserModel> response) {
        // With no parsed body there is no code to check, so this counts as a server error.
        if (response.b == null) {
            Toast.makeText(activity, "Server error, please try again", Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        } else if (response.b.getCode() == 200) {
            // The progress dialog stays up on this path, and the full name joins first and last
            // with a space, e.g. Ann and Lee give "Ann Lee".
            activity.loginUser(id, firstName + " " + lastName, "", profilePic, token);
        } else if (response.b.getCode() == 201) {
            activity.progressDialog.dismiss();
            activity.showMessageDialog(response.b.getMsg());
        } else {
            Toast.makeText(activity, "Login failed, please try again", Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void b(d_2<LoginUserModel> call, Throwable t) {
        Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }
}
