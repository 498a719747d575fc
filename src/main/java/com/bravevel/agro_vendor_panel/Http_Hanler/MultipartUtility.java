/*
 * Builds and sends one multipart/form-data POST over HttpURLConnection. The constructor opens the
 * connection and its body stream at once. addFormField and addFilePart then append parts in the
 * order they are called, and finish writes the closing boundary, reads the reply and disconnects.
 * Text goes through the PrintWriter while file bytes go straight to the shared OutputStream, so
 * the writer is flushed before the raw stream is used. finish must be called once, and last,
 * because it closes the writer.
 */
package com.bravevel.agro_vendor_panel.Http_Hanler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Sends text fields and files as one multipart/form-data POST.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private final HttpURLConnection httpConn;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL) throws IOException {
        // The boundary is the current milliseconds between === marks; for example, a clock of
        // 123456 ms gives ===123456===.
        boundary = "===" + System.currentTimeMillis() + "===";
        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Asking for the output stream connects, so the method and headers above must already be
        // set.
        outputStream = httpConn.getOutputStream();
        writer = new PrintWriter(outputStream, true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=UTF-8").append(LINE_FEED);
        writer.append(LINE_FEED).append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Pushes the part headers out of the writer's buffer before the raw file bytes go to the
        // stream; otherwise the headers could land after the file.
        writer.flush();
        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
            copy(inputStream, outputStream);
        }
        outputStream.flush();
        // This line break after the file data ends the part before the next boundary.
        writer.append(LINE_FEED);
        writer.flush();
    }

    // Ends the request and reads the reply; the status is true only for HTTP 200.
    public HttpHandlerModel finish() throws IOException {
        HttpHandlerModel model = new HttpHandlerModel();
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing the writer also closes the request body, and the response code below is read
        // only after that.
        writer.close();
        int status = httpConn.getResponseCode();
        // Any other status, such as 201 or 404, reads the error stream, which may be null when
        // there is no body.
        InputStream in = status == HttpURLConnection.HTTP_OK ? httpConn.getInputStream() : httpConn.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            copy(in, body);
            in.close();
        }
        httpConn.disconnect();
        model.setConnectStatus(status == HttpURLConnection.HTTP_OK);
        model.setJsonResponse(body.toString("UTF-8"));
        return model;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
    }
}
