package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface MapApi {
    /**
     * Login and password are sent as form fields in the body of the token request, not in its URL.
     */
    @FormUrlEncoded
    @POST("authorize/token")
    Call<ResponseBody> authorize(@Field("user") String login, @Field("password") String password);


    /**
     * Streams tile bytes, so the body must be read and closed by the caller and is not buffered in
     * memory.
     */
    @GET("api/v1/image/tile/{z}/{x}/{y}/{time}/{id}")
    @Streaming
    Call<ResponseBody> getTile(
            @Path("z") int z,
            @Path("x") int x,
            @Path("y") int y,
            @Path("time") String timeMask,
            @Path("id") int serverMask,
            @Header("Authorization") String authorization
    );
}
