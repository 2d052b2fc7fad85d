/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it.
 * getService is synchronized so that concurrent first calls build it once, and every later call
 * reuses the same Gson, OkHttp client and adapters. The custom call adapter turns each service
 * method into a blocking call that returns a failed DataResponse instead of throwing on I/O or
 * runtime errors.
 */
package com.xbq.xbqcore.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.sql.Timestamp;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services of the app's server. The base URL is the manifest meta-data SERVER_URL; each call
 * carries the token of the signed-in user. Service methods return the answer itself and run
 * synchronously, so they are called off the main thread; a call that fails on the way gives a
 * failed answer with a message.
 */
public class HttpUtils {
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            // A JSON number is read as milliseconds since the epoch, so server times in
            // LocationHistory and UserVO become Timestamp objects.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Timestamp.class, (JsonDeserializer<Timestamp>) (json, type, context) -> new Timestamp(json.getAsLong()))
                    .create();
            // The token is read on every request, not when the client is built, so a new login
            // takes effect without rebuilding Retrofit.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", CacheUtils.getToken()).build()))
                    .build();
            // The base URL is read only when the instance is first built; an empty meta-data value
            // makes Retrofit's builder throw here.
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtils.metadata("SERVER_URL"))
                    .client(client)
                    .addCallAdapterFactory(new SyncCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit.create(service);
    }

    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit use its default adapter, so methods declared to return
            // Call keep their usual behaviour.
            if (getRawType(returnType) == Call.class) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // The declared return type, for example DataResponse<LoginVO>, is what Gson
                    // parses the body into.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // execute() blocks the calling thread until the answer arrives or the call
                        // fails.
                        Response<Object> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        // A non-2xx status or an empty body becomes a failed answer with the
                        // status code, for example 500. Methods typed ApiResponse<Object> accept
                        // it because DataResponse extends ApiResponse.
                        return new DataResponse<>(false, "服务器错误：" + response.code());
                    } catch (IOException | RuntimeException e) {
                        // RuntimeException is caught too, so a body that Gson cannot parse also
                        // ends as a failed answer.
                        return new DataResponse<>(false, "网络错误：" + e.getMessage());
                    }
                }
            };
        }
    }
}
