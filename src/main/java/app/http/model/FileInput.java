/*
 * Holds one file to upload: the form field key, the file name sent for its part, and the File
 * whose bytes are sent; toString renders all three as text.
 */
package app.http.model;

import java.io.File;

public class FileInput {
    public String key;
    public String fileName;
    public File file;

    public FileInput(String key, String fileName, File file) {
        this.key=key;
        this.fileName=fileName;
        this.file=file;
    }

    @Override
    public String toString() {
        return "FileInput{" +
                "key='" + key + '\'' +
                ", filename='" + fileName + '\'' +
                ", file=" + file +
                '}';
    }
}
