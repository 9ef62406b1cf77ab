/*
 * Checks the Api client against the local ApiServer. Before each test, a fresh server is started
 * and its URL is made the base URL. Api.Service is then rebuilt. Each test makes calls and checks
 * either the parsed response body or the request that the server recorded.
 */
package com.belvarel.maps;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = Example.start();
        // Clears the static instance field so that the client built next comes after API_BASE_URL
        // points at this test's new server.
        Api.Service.instance = null;
        api = Api.Service.instance(context);
    }

    @Test
    public void initialRequestReturnsFirstPage() throws Exception {
        // Index 1 is the second item of the first two-item page that the server returns for the
        // initial request.
        assertEquals("Castle", api.getInitialRequest().execute().body().data.get(1).title);
    }

    @Test
    public void addonsSendsPageAndQuery() throws Exception {
        var answer = api.getAddons(2, "HOUSE").execute().body();
        assertEquals(2, answer.currentPage);
        assertEquals(4, answer.data.get(0).id);
        assertEquals("/api/v1/addons?page=2&query=HOUSE", server.server.takeRequest().getPath());
    }

    @Test
    public void informPostsMessageAndParams() throws Exception {
        api.postInform("crash", new ArrayList<>(List.of("a", "b"))).execute();
        // The list goes out form-encoded as repeated params[] fields, with the brackets
        // percent-encoded as %5B%5D.
        assertEquals("message=crash&params%5B%5D=a&params%5B%5D=b", server.server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void requestsCarryHeadersOfLatestInstanceCall() throws Exception {
        // With a null context, this call must still send X-BUNDLE but no X-UUID header.
        Api.Service.instance((Context) null).getInitialRequest().execute();
        RecordedRequest request = server.server.takeRequest();
        assertEquals(BuildConfig.APPLICATION_ID, request.getHeader("X-BUNDLE"));
        assertEquals(null, request.getHeader("X-UUID"));
        // commit writes synchronously, so the consent flag is stored before the next instance call
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("result_gdpr", true).commit();
        Api.Service.instance(context).getInitialRequest().execute();
        request = server.server.takeRequest();
        // device-1 is the ANDROID_ID that Example.start stored.
        assertEquals("device-1", request.getHeader("X-UUID"));
        assertEquals("true", request.getHeader("X-GDPR-CONSENT"));
    }
}
