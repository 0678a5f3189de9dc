/*
 * Shared base for requests: the constructor stores url, tag, params, headers and id, then prepares
 * an OkHttp Request.Builder with url, tag and headers, and subclasses supply the body through
 * buildRequestBody.
 */
package app.http.request;

import java.util.Map;

import app.http.callback.HttpCallback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest {

    public Request.Builder requestBuilder;
    public String url;
    public Object tag;
    public Map<String, String> params;
    public Map<String, String> headers;
    public int id;
    public BaseRequest(String url, Object tag,
                       Map<String, String> params, Map<String, String> headers,int id)
    {
        this.requestBuilder=new Request.Builder();
        this.url=url;
        this.tag=tag;
        this.params=params;
        this.headers=headers;
        this.id=id;

        // Checked after the fields are assigned, so a null url throws before the builder ever sees
        // it.
        if (url==null)
        {
            throw new IllegalArgumentException("url can not be null.");
        }
        // The tag is keyed by Object.class, so it must be read back with that same class.
        requestBuilder.url(url).tag(Object.class,tag);

        Headers.Builder headerBuilder=new Headers.Builder();
        // With no headers the constructor returns early and the builder keeps its default, empty
        // headers.
        if (headers==null||headers.isEmpty())
        {
            return;
        }
        // Each map entry becomes one header; headers() then replaces whatever headers the builder
        // held.
        for (String key:headers.keySet()) {
            headerBuilder.add(key,headers.get(key));
        }
        requestBuilder.headers(headerBuilder.build());
    }

    public abstract RequestBody buildRequestBody(HttpCallback callback);
}
