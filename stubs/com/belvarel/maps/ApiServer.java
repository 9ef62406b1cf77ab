// Stand-in for the catalog backend: serves the addons of a JSON file.
package com.belvarel.maps;

import com.belvarel.maps.Models.ListItem.Addon;
import com.belvarel.maps.Models.PaginatedResponse;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;

public class ApiServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final Addon[] addons;

    public ApiServer(String path) throws Exception {
        addons = new Gson().fromJson(Files.readString(Path.of(path)), Addon[].class);
        server.setDispatcher(this);
        server.start();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (request.getMethod() + " " + url.encodedPath()) {
            case "GET /api/v1/addons":
                return json(page(url.queryParameter("query"), Integer.parseInt(url.queryParameter("page"))));
            case "GET /api/v1/initial-request":
                return json(Map.of("data", page(null, 1).data));
            case "POST /api/v1/inform":
                System.out.println(request.getBody().clone().readUtf8());
                return new MockResponse();
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private PaginatedResponse<Addon> page(String query, int page) {
        List<Addon> found = Stream.of(addons)
                .filter(addon -> query == null || addon.title.toLowerCase().contains(query.toLowerCase()))
                .toList();
        PaginatedResponse<Addon> answer = new PaginatedResponse<>();
        answer.currentPage = page;
        answer.lastPage = Math.max(1, (found.size() + 1) / 2);
        answer.data = found.stream().skip(page * 2 - 2).limit(2).toList();
        return answer;
    }

    private MockResponse json(Object body) {
        return new MockResponse().setBody(new Gson().toJson(body));
    }
}
