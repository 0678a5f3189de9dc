package app.http.request;

import java.util.List;
import java.util.Map;

import app.http.model.FileInput;

public class MultipartRequest extends BaseRequest {

    public List<FileInput> files;

    public MultipartRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                            List<FileInput> files, int timeout) {
        super(url, tag, params, headers,timeout);
        // The list is stored as given; super has already checked url and applied headers.
        this.files=files;
    }


}
