/*
 * Declares the backend endpoints as Retrofit calls, and each one returns a Call whose body is a
 * JSON array mapped to a list of model objects. Most are POSTs that take a free-form Gson
 * JsonObject as the body, so the field names are set by the caller and nothing here checks them.
 * The dashboard image and update-check endpoints are GETs with a single query parameter. Each path
 * begins with a slash, so Retrofit resolves it against the host root of the base URL.
 */
package com.bravevel.agro_vendor_panel.retrofitApi;

import com.google.gson.JsonObject;
import com.bravevel.agro_vendor_panel.global.CheckForUpdate;
import com.bravevel.agro_vendor_panel.login.loginModel.ForgetPasswordModel;
import com.bravevel.agro_vendor_panel.login.loginModel.LoginModel;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.BoxList_2_Modal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.CompleteScanModal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.boxlist_2.HeaderCreateModal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard.DashboardBoxModal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard.ImageSlideDashBoardModal;
import com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel.VendorDashBoardASNModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * The login screen fills the body with the keys Email and password.
     */
    @POST("/api/UserLogin/Login")
    Call<List<LoginModel>> Login(@Body JsonObject object);

    @POST("/api/VendorDashboard/VendorDashboardHome")
    Call<List<DashboardBoxModal>> getDashBrdBox(@Body JsonObject object);


    /**
     * The login screen fills the body with the keys email and flag.
     */
    @POST("/api/User/ForgotPassword")
    Call<List<ForgetPasswordModel>> ForgetPassword(@Body JsonObject object);

    /**
     * The query key is sent on the wire exactly as spelled, vender_code.
     */
    @GET("/api/VendorDashboard/DashboardImage")
    Call<List<ImageSlideDashBoardModal>> getImageForSlider(@Query("vender_code") String venderCode);

    @POST("/api/VendorBoxGenration/VendorBoxHeaderCreate")
    Call<List<HeaderCreateModal>> getHeaderListData(@Body JsonObject object);

    /**
     * Uses HeaderCreateModal as its reply type, as the header-create and discard endpoints do.
     */
    @POST("/api/VendorBoxGenration/VendorBoxScanBoxSerial")
    Call<List<HeaderCreateModal>> getScanListData(@Body JsonObject object);

    @POST("/api/VendorBoxGenration/VendorMultiBoxListGet")
    Call<List<BoxList_2_Modal>> getBoxListData(@Body JsonObject object);

    @POST("/api/VendorBoxGenration/VendorBoxDocumentComplete")
    Call<List<CompleteScanModal>> getCompeteBox(@Body JsonObject object);

    /**
     * type is sent as a query parameter, and the reply is a list of CheckForUpdate entries.
     */
    @GET("/api/VendorVersion/CheckForUpdate")
    Call<List<CheckForUpdate>> checkForUpdate(@Query("type") String type);

    @POST("/api/VendorBoxGenration/VendorBoxDiscardDocument")
    Call<List<HeaderCreateModal>> getDiscardDocument(@Body JsonObject object);

    @POST("/api/VendorDashboard/VendorDashboardBox_ASN")
    Call<List<VendorDashBoardASNModal>> getDashBoardANSdata(@Body JsonObject object);

}
