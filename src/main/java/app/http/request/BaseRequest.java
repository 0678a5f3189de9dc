package app.http.request;

import java.util.Map;

import k.g0;
import k.z;

public abstract class BaseRequest {

    public g0.a requestBuilder;
    public String url;
    public Object tag;
    public Map<String, String> params;
    public Map<String, String> headers;
    public int timeout;
    public BaseRequest(String url, Object tag,
                       Map<String, String> params, Map<String, String> headers,int timeout)
    {
        this.requestBuilder=new g0.a();
        this.url=url;
        this.tag=tag;
        this.params=params;
        this.headers=headers;
        this.timeout=timeout;

        // url is required; a null url throws IllegalArgumentException before the builder is used.
        if (url==null)
        {
            throw new IllegalArgumentException("url can not be null.");
        }
        requestBuilder.h(url).g(Object.class,tag);

        z.a headerBuilder=new z.a();
        // With no headers the constructor returns early and no header set is applied.
        if (headers==null||headers.isEmpty())
        {
            return;
        }
        for (String key:headers.keySet()) {
            headerBuilder.a(key,headers.get(key));
        }
        requestBuilder.c(headerBuilder.c());
    }
}
