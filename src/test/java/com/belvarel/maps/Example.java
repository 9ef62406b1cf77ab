/*
 * Starts the stub backend and points the client at it. start is also the shared setup for ApiTest.
 * run prints what each of the three Api calls returns.
 */
package com.belvarel.maps;

import android.provider.Settings;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Example {

    static ApiServer start() throws Exception {
        ApiServer server = new ApiServer("stubs/addons.json");
        // The server listens on a port it picks itself, so the base URL must be read from it after
        // it starts.
        Api.Service.API_BASE_URL = server.server.url("/api/v1/").toString();
        // Stores a fixed device id, which ApiTest expects to see in the X-UUID header.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        return server;
    }

    @Test
    public void run() throws Exception {
        start();
        Api api = Api.Service.instance(RuntimeEnvironment.getApplication());
        System.out.println(new Gson().toJson(api.getInitialRequest().execute().body()));
        // The query comes from the query system property; when that property is unset, null is
        // passed.
        System.out.println(new Gson().toJson(api.getAddons(1, System.getProperty("query")).execute().body()));
        System.out.println(api.postInform("hello", new ArrayList<>(List.of("a", "b"))).execute().code());
    }
}
