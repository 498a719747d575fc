package com.bravevel.agro_vendor_panel;

public final class R {
    private R() {}
    public static final class anim {
        public static final int enter_right=0x7f01001c;
        public static final int exit_left=0x7f01001d;
        public static final int fade_in=0x7f01001e;
        public static final int fade_out=0x7f01001f;
        public static final int up_from_bottom=0x7f010032;
        private anim() {}
    }
    public static final class color {
        public static final int about_icon_cover=0x7f050019;
        public static final int black=0x7f050022;
        public static final int blue=0x7f050023;
        public static final int call_icon_cover=0x7f05002f;
        public static final int colorPrimary=0x7f050036;
        public static final int colorWhite=0x7f050039;
        public static final int email_icon=0x7f05006f;
        public static final int email_icon_cover=0x7f050070;
        public static final int forget_icon_cover=0x7f050075;
        public static final int gray3=0x7f050076;
        public static final int gray4=0x7f050077;
        public static final int green=0x7f050078;
        public static final int light_green=0x7f05007b;
        public static final int light_red=0x7f05007c;
        public static final int location_icon=0x7f05007d;
        public static final int location_icon_cover=0x7f05007e;
        public static final int logout_icon=0x7f05007f;
        public static final int logout_icon_cover=0x7f050080;
        public static final int orange=0x7f05028c;
        public static final int profile_text=0x7f050295;
        public static final int purple=0x7f050296;
        public static final int red=0x7f050297;
        public static final int ultra_light_red=0x7f0502ba;
        public static final int white=0x7f0502be;
        private color() {}
    }
    public static final class dimen {
        public static final int dialog_margin=0x7f060390;
        public static final int second_cardview_margin_top=0x7f0605be;
        private dimen() {}
    }
    public static final class drawable {
        public static final int alert=0x7f070077;
        public static final int app_setting=0x7f070078;
        public static final int approve=0x7f070079;
        public static final int baseline_remove_red_eye_24=0x7f07007c;
        public static final int bottom_shadow_gradient=0x7f07007d;
        public static final int button_radius=0x7f070086;
        public static final int confirmation_done=0x7f07009a;
        public static final int default_img=0x7f0700a4;
        public static final int delete=0x7f0700a9;
        public static final int eye_password=0x7f0700af;
        public static final int green_back_arrow=0x7f0700b2;
        public static final int grid_image1=0x7f0700b3;
        public static final int ic_baseline_close_24=0x7f0700b5;
        public static final int ic_baseline_home_24=0x7f0700b6;
        public static final int ic_baseline_key_24=0x7f0700b7;
        public static final int ic_baseline_menu_24_black=0x7f0700b8;
        public static final int ic_baseline_person_pin_24=0x7f0700b9;
        public static final int ic_baseline_search_24=0x7f0700ba;
        public static final int ic_baseline_verified_user_24=0x7f0700bb;
        public static final int ic_dashboard_black_24dp=0x7f0700bf;
        public static final int ic_eye_close=0x7f0700c1;
        public static final int ic_eye_open=0x7f0700c2;
        public static final int ic_menu_camera_light_green=0x7f0700c8;
        public static final int ic_menu_gallery_green=0x7f0700c9;
        public static final int ic_pristine_logo_design=0x7f0700ce;
        public static final int img_done=0x7f0700d1;
        public static final int location=0x7f0700d2;
        public static final int logout=0x7f0700d3;
        public static final int mail=0x7f0700df;
        public static final int menu_allotment_letter=0x7f0700ea;
        public static final int menu_approve_list=0x7f0700eb;
        public static final int menu_collection_target=0x7f0700ec;
        public static final int menu_create=0x7f0700ed;
        public static final int menu_current_outstanding=0x7f0700ee;
        public static final int menu_distributor_target=0x7f0700ef;
        public static final int menu_list=0x7f0700f0;
        public static final int menu_order_creation=0x7f0700f1;
        public static final int menu_order_fulfillment=0x7f0700f2;
        public static final int menu_sale_analysis=0x7f0700f3;
        public static final int menu_sales_target=0x7f0700f4;
        public static final int menu_stock_transfer=0x7f0700f5;
        public static final int menu_stock_transfer_fulfillment=0x7f0700f6;
        public static final int menu_ta_da=0x7f0700f7;
        public static final int no_results_found=0x7f07011f;
        public static final int popuploading=0x7f07012c;
        public static final int popuploadingbackside=0x7f07012d;
        public static final int pristine_icon=0x7f07012e;
        public static final int pristinefulfillogo=0x7f07012f;
        public static final int rectangle_shape=0x7f070130;
        public static final int reject_order=0x7f070131;
        public static final int sale_marketing=0x7f070132;
        public static final int slider_image1=0x7f070133;
        public static final int tab_color_selector=0x7f070136;
        public static final int tab_selected=0x7f070137;
        public static final int tab_unselected=0x7f070138;
        public static final int thums_dwn_icon=0x7f07013a;
        public static final int user_icon=0x7f07013d;
        public static final int vendor2_icon=0x7f07013e;
        private drawable() {}
    }
    public static final class font {
        public static final int product_sans_bold=0x7f080000;
        public static final int product_sans_bold_italic=0x7f080001;
        public static final int product_sans_italic=0x7f080002;
        public static final int product_sans_regular=0x7f080003;
        private font() {}
    }
    public static final class id {
        public static final int VersionName=0x7f09000e;
        public static final int activitylayout=0x7f090048;
        public static final int back_press=0x7f090060;
        public static final int btLogin=0x7f090071;
        public static final int btn_ok=0x7f090073;
        public static final int btn_submit=0x7f090074;
        public static final int cancelImageDisplay=0x7f090078;
        public static final int captureImageButton=0x7f09007b;
        public static final int child_img_view=0x7f090087;
        public static final int child_menu=0x7f090088;
        public static final int chipGroup=0x7f090089;
        public static final int chipGroup1=0x7f09008a;
        public static final int close_button=0x7f090092;
        public static final int close_dialog_bt=0x7f090093;
        public static final int close_dilog_bt=0x7f090094;
        public static final int comlpete_btnn=0x7f090097;
        public static final int container=0x7f09009b;
        public static final int coordinator=0x7f0900a0;
        public static final int created_view=0x7f0900ac;
        public static final int custome_loading=0x7f0900b0;
        public static final int design_bottom_sheet=0x7f0900bb;
        public static final int discard=0x7f0900c7;
        public static final int discardBtn=0x7f0900c8;
        public static final int editTex=0x7f0900d7;
        public static final int edtPassword=0x7f0900d9;
        public static final int edtUsername=0x7f0900da;
        public static final int edt_new_password=0x7f0900db;
        public static final int edt_otp=0x7f0900dc;
        public static final int edt_re_password=0x7f0900dd;
        public static final int etScanBox=0x7f0900e5;
        public static final int etScanTextFilled=0x7f0900e6;
        public static final int et_text=0x7f0900e7;
        public static final int ett_search=0x7f0900e8;
        public static final int firstRow=0x7f0900f1;
        public static final int forthRow=0x7f0900fc;
        public static final int forthrow=0x7f0900fd;
        public static final int group_img=0x7f09010d;
        public static final int headerData=0x7f090110;
        public static final int header_layout=0x7f090111;
        public static final int iamge_diplayActivity=0x7f090119;
        public static final int image=0x7f090120;
        public static final int image1=0x7f090121;
        public static final int imageDisplay=0x7f090122;
        public static final int imgHdrTempIcon=0x7f090123;
        public static final int imgHdrWindIcon=0x7f090124;
        public static final int imgPrfUserImg=0x7f090125;
        public static final int imgProfile=0x7f090126;
        public static final int itemImage=0x7f09012e;
        public static final int item_name=0x7f09012f;
        public static final int item_no=0x7f090130;
        public static final int item_view=0x7f090133;
        public static final int iv_pristineLogo=0x7f090135;
        public static final int layout_container=0x7f09013b;
        public static final int layout_container_menu=0x7f09013c;
        public static final int linearLayout=0x7f090144;
        public static final int linearLayout2=0x7f090145;
        public static final int linearlayoutBox=0x7f090146;
        public static final int listview_background_shape=0x7f090149;
        public static final int ll_about=0x7f09014a;
        public static final int ll_forget=0x7f09014b;
        public static final int ll_logout=0x7f09014c;
        public static final int ll_setting=0x7f09014d;
        public static final int loading=0x7f09014e;
        public static final int loading_progress_bar=0x7f09014f;
        public static final int lodingText=0x7f090151;
        public static final int materialCardView2=0x7f090158;
        public static final int menu_group_list=0x7f09016f;
        public static final int message=0x7f090170;
        public static final int message_header=0x7f090171;
        public static final int mobile_navigation=0x7f090174;
        public static final int my_caption_title=0x7f090194;
        public static final int my_pager=0x7f090195;
        public static final int nav_host_fragment_activity_main=0x7f090197;
        public static final int nav_view=0x7f090199;
        public static final int navigation_dashboard=0x7f0901a0;
        public static final int navigation_menu=0x7f0901a2;
        public static final int navigation_profile=0x7f0901a3;
        public static final int newton_cradle_loading=0x7f0901a7;
        public static final int no_box=0x7f0901aa;
        public static final int no_unit=0x7f0901ab;
        public static final int open_camera=0x7f0901b7;
        public static final int open_gallery=0x7f0901b8;
        public static final int optionNavigation=0x7f0901b9;
        public static final int packed_inven=0x7f0901be;
        public static final int parent_camera_view=0x7f0901c3;
        public static final int pbr=0x7f0901c8;
        public static final int pbr_forget=0x7f0901c9;
        public static final int prograss_layout=0x7f0901d1;
        public static final int recycleView=0x7f0901d7;
        public static final int recycleViewLines=0x7f0901d8;
        public static final int recycleView_dispatch=0x7f0901d9;
        public static final int recycleView_packedinv=0x7f0901da;
        public static final int recycleView_scan=0x7f0901db;
        public static final int removeAllImage=0x7f0901dd;
        public static final int rl_custom_layout=0x7f0901e3;
        public static final int saveImageDisplay=0x7f0901e8;
        public static final int sca_qty=0x7f0901ec;
        public static final int scan_qty_count=0x7f0901ee;
        public static final int scan_serial=0x7f0901ef;
        public static final int search_button=0x7f0901f9;
        public static final int secondRow=0x7f090211;
        public static final int simpleTableLayout=0x7f09021d;
        public static final int slider_background=0x7f090222;
        public static final int splashScreen=0x7f09022c;
        public static final int swipe_transfer_list=0x7f090243;
        public static final int tabLayout=0x7f090244;
        public static final int tablayout=0x7f090246;
        public static final int tablelayout=0x7f090247;
        public static final int textView=0x7f09025d;
        public static final int textureView=0x7f090268;
        public static final int thirdRow=0x7f090269;
        public static final int title_group=0x7f09026d;
        public static final int title_text=0x7f09026f;
        public static final int total_box=0x7f090273;
        public static final int total_box_dis=0x7f090274;
        public static final int total_units=0x7f090275;
        public static final int total_units_dis=0x7f090276;
        public static final int touch_outside=0x7f090277;
        public static final int tv_change_log=0x7f090285;
        public static final int tv_forget_password=0x7f090286;
        public static final int tv_new_chages=0x7f090287;
        public static final int tv_update=0x7f09028c;
        public static final int tv_website_pristine=0x7f09028d;
        public static final int txtBoxNo=0x7f09028e;
        public static final int txtCreatedBy=0x7f09028f;
        public static final int txtCreatedOn=0x7f090290;
        public static final int txtExpDate=0x7f090291;
        public static final int txtHdrDate=0x7f090292;
        public static final int txtHdrHmdPersentage=0x7f090293;
        public static final int txtHdrLocation=0x7f090294;
        public static final int txtHdrTemp=0x7f090295;
        public static final int txtHdrWeatherDesc=0x7f090296;
        public static final int txtHdrWindSpd=0x7f090297;
        public static final int txtItemNo=0x7f090298;
        public static final int txtLogout=0x7f090299;
        public static final int txtLotNo=0x7f09029a;
        public static final int txtPackingSize=0x7f09029b;
        public static final int txtUserEmail=0x7f09029c;
        public static final int txtUserLocation=0x7f09029d;
        public static final int txtUserName=0x7f09029e;
        public static final int txtUserType=0x7f09029f;
        public static final int txt__scan_packing_no=0x7f0902a0;
        public static final int txt__scan_serial_no=0x7f0902a1;
        public static final int txt__scan_updated=0x7f0902a2;
        public static final int txt_complete=0x7f0902a3;
        public static final int txt_created_by=0x7f0902a4;
        public static final int txt_doc_no=0x7f0902a5;
        public static final int txt_doc_no_view=0x7f0902a6;
        public static final int txt_exp_date=0x7f0902a7;
        public static final int txt_exp_view=0x7f0902a8;
        public static final int txt_item_no=0x7f0902a9;
        public static final int txt_lot_no=0x7f0902aa;
        public static final int txt_lot_no_view=0x7f0902ab;
        public static final int txt_qty=0x7f0902ac;
        public static final int txt_qty_view=0x7f0902ad;
        public static final int txt_user_create_view=0x7f0902ae;
        public static final int versioncode=0x7f0902b4;
        public static final int view=0x7f0902b6;
        public static final int view2=0x7f0902b7;
        public static final int viewItem_icon=0x7f0902b8;
        public static final int viewLayout=0x7f0902b9;
        public static final int viewPager=0x7f0902ba;
        private id() {}
    }
    public static final class layout {
        public static final int aboutus=0x7f0c001c;
        public static final int activity_bottom_main=0x7f0c001d;
        public static final int activity_box_list2=0x7f0c001e;
        public static final int activity_login_main=0x7f0c001f;
        public static final int activity_splash=0x7f0c0020;
        public static final int all_category_display_popup=0x7f0c0021;
        public static final int ans_data_popup=0x7f0c0022;
        public static final int ans_layout_dispatch=0x7f0c0023;
        public static final int ans_layout_packed=0x7f0c0024;
        public static final int boxlist_item=0x7f0c0026;
        public static final int boxscan_item=0x7f0c0027;
        public static final int child_menu_list_layout=0x7f0c0028;
        public static final int design_bottom_sheet=0x7f0c0034;
        public static final int fragment_bottom_dialog=0x7f0c0044;
        public static final int fragment_box_discard=0x7f0c0045;
        public static final int fragment_box_list_2_=0x7f0c0046;
        public static final int fragment_dashboard=0x7f0c0047;
        public static final int fragment_page_not_found=0x7f0c0048;
        public static final int fragment_profile=0x7f0c0049;
        public static final int grid_view_item=0x7f0c004a;
        public static final int image_popup=0x7f0c004b;
        public static final int image_show_popup=0x7f0c004c;
        public static final int loading_dialog=0x7f0c004d;
        public static final int menu_main_page_fragment=0x7f0c0061;
        public static final int otp_request_popup=0x7f0c0093;
        public static final int progress_loading_dialog=0x7f0c0094;
        public static final int slider_item_view=0x7f0c0099;
        public static final int update_app_popup=0x7f0c00a1;
        private layout() {}
    }
    public static final class menu {
        public static final int bottom_nav_menu=0x7f0e0000;
        private menu() {}
    }
    public static final class navigation {
        public static final int mobile_navigation=0x7f0f0000;
        private navigation() {}
    }
    public static final class raw {
        public static final int eroor=0x7f110000;
        private raw() {}
    }
    public static final class string {
        public static final int Profile=0x7f120000;
        public static final int about_us=0x7f12001c;
        public static final int app_name=0x7f12001e;
        public static final int exit_app=0x7f120046;
        public static final int forget=0x7f12004a;
        public static final int general=0x7f12004b;
        public static final int hello_blank_fragment=0x7f12004c;
        public static final int image_gallery=0x7f12004f;
        public static final int internet_issue=0x7f120050;
        public static final int login=0x7f12005c;
        public static final int logout=0x7f12005d;
        public static final int permission_necessary=0x7f1200c4;
        public static final int pristine=0x7f1200c5;
        public static final int pristine_address=0x7f1200c6;
        public static final int pristine_email=0x7f1200c7;
        public static final int pristine_fulfil_about=0x7f1200c8;
        public static final int slider_title=0x7f1200d1;
        public static final int storage_permission_is_encessary_to_wrote_event=0x7f1200d3;
        public static final int title_dashboard=0x7f1200d4;
        public static final int title_menu=0x7f1200d5;
        public static final int title_profile=0x7f1200d6;
        public static final int update_app=0x7f1200d7;
        public static final int wind=0x7f1200d8;
        private string() {}
    }
    public static final class style {
        public static final int DialogAnimation_=0x7f13011c;
        public static final int DialogAnimation_2=0x7f13011d;
        public static final int ShapeAppearanceOverlay_MaterialCardView_Cut=0x7f13017e;
        public static final int ShapeAppearanceOverlay_MaterialCardView_CutProfile=0x7f13017f;
        public static final int ShapeAppearanceOverlay_MaterialCardView_CutSecond=0x7f130180;
        public static final int Theme_Dellorto=0x7f13021c;
        public static final int Widget_App_FloatingActionButton=0x7f1302dc;
        public static final int myCustomThemeForNormalFab=0x7f130452;
        public static final int myTabLayout=0x7f130453;
        public static final int myTextApp=0x7f130454;
        private style() {}
    }
    public static final class xml {
        public static final int backup_rules=0x7f150000;
        public static final int data_extraction_rules=0x7f150001;
        public static final int provider_paths=0x7f150002;
        private xml() {}
    }
}
