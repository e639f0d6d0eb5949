package com.fenrania.efamily.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart parts that UploadService sends.
 */
public class UploadImageTool {

    /**
     * @param partName the form field name of the part
     * @param filePath the file to send
     * @param isImage  true sends it as an image, false as a plain file
     */
    public static MultipartBody.Part buildImageBody(String partName, String filePath, boolean isImage) {
        File file = new File(filePath);
        MediaType mediaType = MediaType.parse(isImage ? "image/*" : "application/octet-stream");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }
}
