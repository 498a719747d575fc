package com.bravevel.agro_vendor_panel.Http_Hanler;

/**
 * Result of a hand-made HTTP call or a print job: whether it succeeded, the response text, and the
 * local file it concerns.
 */
public class HttpHandlerModel {
    private boolean connectStatus;
    private String jsonResponse;
    private String localFileUrl;

    public boolean isConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(boolean connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }
}
