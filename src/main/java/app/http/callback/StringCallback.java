package app.http.callback;

import k.l0;

/**
 * Raw-typed subclass, so parseResponse returns Object rather than a typed String.
 */
public abstract class StringCallback extends HttpCallback2 {

    @Override
    public Object parseResponse(l0 response, int id) {
        return response.m.m();
    }

}
