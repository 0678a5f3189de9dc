package app.http.callback;

import k.f_2;
import k.g0;
import k.l0;

public abstract  class HttpCallback2<T> {
    public abstract void onError(f_2 call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public abstract T parseResponse(l0 response, int id) ;

    /**
     * Default is a no-op hook; subclasses override it only when they need the request.
     */
    public void onBeforeRequest(g0 request, int id){

    }
}
