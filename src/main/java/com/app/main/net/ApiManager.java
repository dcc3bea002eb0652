package com.app.main.net;

import com.sdk.net.ApiService;
import com.sdk.net.CommonInterceptor;
import com.sdk.net.RetrofitClient;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API service for the app's screens, built once on first use.
 */
public class ApiManager {

    public static final ApiManager INSTANCE = new ApiManager();

    public ApiService apiService;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonInterceptor(RetrofitClient.instance))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(RetrofitClient.baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
