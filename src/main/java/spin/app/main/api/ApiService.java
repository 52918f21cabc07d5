/*
 * Declares two form-encoded POST endpoints, get_user_data and social_login, each sending only a
 * secret_key field and answering with a LoginUserModel.
 */
package spin.app.main.api;

import com.tordaza.voff.Models.LoginUserModel;

import p.d_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("get_user_data")
    d_2<LoginUserModel> getUserData(@Field("secret_key") String secretKey);

    @FormUrlEncoded
    @POST("social_login")
    d_2<LoginUserModel> socialLogin(@Field("secret_key") String secretKey);
}
