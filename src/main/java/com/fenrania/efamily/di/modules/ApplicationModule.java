/*
 * Supplies the app-wide @Singleton bindings, so the component creates each value once. Context and
 * AndroidApplication both resolve to the one application object. A single Retrofit is built over
 * an OkHttpClient configured below. The executor interfaces are bound to the JobExecutor and
 * UIThread instances the graph supplies.
 */
package com.fenrania.efamily.di.modules;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.UIThread;
import com.fenrania.efamily.data.exception.CustomGsonConverterFactory;
import com.fenrania.efamily.data.executor.JobExecutor;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.Provides;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class ApplicationModule {
    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    AndroidApplication provideAndroidApplication() {
        return this.application;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        // The base URL comes from the system property efamily.baseUrl, with a default ending in a
        // slash. Retrofit requires that slash, and UserService's relative paths such as
        // user/withdraw.json are appended after it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("efamily.baseUrl", "https://www.shop.example/efamilywebsite/"))
                .addConverterFactory(CustomGsonConverterFactory.create())
                .client(getClient());
        // Without this adapter, Retrofit fails on any service method that returns Observable.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    /**
     * 创建网络请求使用的OkHttpClient
     *
     * @return 带日志拦截器和按主机保存cookie的OkHttpClient
     */
    private OkHttpClient getClient() {
        // HttpLoggingInterceptor logs at level NONE by default, so nothing is printed unless its
        // level is changed.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Connecting gives up after 10 seconds, and reading a response after 30 seconds of
        // inactivity.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        // The in-memory cookie store is keyed only by host, ignoring path and expiry, and is lost
        // when the process ends. Each response's cookies replace that host's whole list, so a
        // cookie set earlier but absent from a later response is no longer sent.
        builder.cookieJar(new CookieJar() {
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url.host(), cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // With an empty list, OkHttp sends no Cookie header to a host that has not
                        // set cookies yet.
                        return cookies != null ? cookies : new ArrayList<>();
                    }
                });

        return builder.build();
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Likewise, PostExecutionThread resolves to the single UIThread.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
