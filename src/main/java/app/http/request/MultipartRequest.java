/*
 * Turns the params and optional file list into an OkHttp body. Without files only a form-encoded
 * body is built; with files every param and file becomes a part of one multipart form, and that
 * body is wrapped so its writes are counted and handed on with this request and the callback.
 */
package app.http.request;

import java.util.List;
import java.util.Map;

import app.http.callback.HttpCallback;
import app.http.model.FileInput;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartRequest extends BaseRequest {

    public List<FileInput> files;

    public MultipartRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                            List<FileInput> files, int id) {
        super(url, tag, params, headers,id);
        this.files=files;
    }

    /**
     * Without files the params go as a form body; with files as a multipart form whose upload
     * reports its progress to the callback.
     */
    @Override
    public RequestBody buildRequestBody(HttpCallback callback) {
        // A null list and an empty list are treated alike.
        if (files == null || files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            // Null params give an empty form body rather than an error.
            if (params != null) {
                for (String key : params.keySet()) {
                    builder.add(key, params.get(key));
                }
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }
        for (FileInput fileInput : files) {
            // Each file becomes a part named by its key, with fileName in the part header; the
            // content type is application/octet-stream whatever the file holds.
            builder.addFormDataPart(fileInput.key, fileInput.fileName,
                    RequestBody.create(fileInput.file, MediaType.parse("application/octet-stream")));
        }
        // Only this multipart branch is wrapped, so only requests with files go through the
        // counting sink.
        return new ProgressRequestBody(builder.build(), new ProgressHandler(this, callback));
    }

}
