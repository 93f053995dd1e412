/*
 * Retrofit interface for the library's JSON API. Each method takes an absolute URL through @Url,
 * which replaces the builder's base URL, and Gson parses each answer into the matching model
 * class.
 */
package com.prilano.services;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;
import com.prilano.services.model.Login;
import com.prilano.utils.Constant;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The library's JSON API; each call takes the whole URL, query included.
 */
public interface MyServices {

    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    /**
     * The credentials go as a form-encoded POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST
    Call<Login> login(@Url String url, @Field("username") String username, @Field("password") String password);

    /**
     * Builds a new Retrofit client on each call, and the callers shown make one for each request.
     */
    static MyServices create() {
        return new Retrofit.Builder().baseUrl(Constant.API_URL).addConverterFactory(GsonConverterFactory.create()).build().create(MyServices.class);
    }
}
