package ua.co.belrolin.apiary;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int reply_entries = 2130903040;

    public static final int reply_values = 2130903041;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int ic_launcher_background = 2131099742;

    public static final int purple_200 = 2131100240;

    public static final int purple_500 = 2131100241;

    public static final int purple_700 = 2131100242;

    public static final int teal_200 = 2131100255;

    public static final int teal_700 = 2131100256;

    public static final int white = 2131100259;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_add_planned = 2131230849;

    public static final int ic_add_works = 2131230850;

    public static final int ic_apiary = 2131230851;

    public static final int ic_bluetooth_connect = 2131230853;

    public static final int ic_bluetooth_disconnect = 2131230854;

    public static final int ic_dashboard_black_24dp = 2131230856;

    public static final int ic_home_black_24dp = 2131230857;

    public static final int ic_launcher_background = 2131230859;

    public static final int ic_launcher_foreground = 2131230860;

    public static final int ic_notifications_black_24dp = 2131230868;

    public static final int ic_planned_calendar = 2131230869;

    public static final int ic_present_planned = 2131230870;

    public static final int ic_settings = 2131230871;

    public static final int ic_settings_audio = 2131230872;

    public static final int ic_settings_connection = 2131230873;

    public static final int ic_settings_io = 2131230874;

    public static final int ic_settings_modem = 2131230875;

    public static final int ic_settings_power = 2131230876;

    public static final int ic_settings_poweroff = 2131230877;

    public static final int ic_settings_save = 2131230878;

    public static final int ic_settings_sms = 2131230879;

    public static final int ic_settings_wifi = 2131230880;

    public static final int ic_update = 2131230881;

    public static final int ic_weigher_hours = 2131230882;

    public static final int ic_weigher_icon = 2131230883;

    public static final int ic_weigher_params = 2131230884;

    public static final int ic_weigher_settings = 2131230885;

    public static final int ic_weight_io_state = 2131230886;
  }

  public static final class id {
    private id() {}

    public static final int apiary_add_planned = 2131296337;

    public static final int apiary_add_works = 2131296338;

    public static final int apiary_refresh = 2131296339;

    public static final int audioFragment = 2131296343;

    public static final int audio_action_bt_connect = 2131296344;

    public static final int audio_action_get_data = 2131296345;

    public static final int audio_action_tmp = 2131296346;

    public static final int buttonApiary1 = 2131296361;

    public static final int buttonApiary2 = 2131296362;

    public static final int buttonApiary3 = 2131296363;

    public static final int buttonApiary4 = 2131296364;

    public static final int buttonApiary5 = 2131296365;

    public static final int buttonBluetoothConnect = 2131296366;

    public static final int buttonBluetoothDisconnect = 2131296367;

    public static final int buttonBluetoothRefresh = 2131296368;

    public static final int buttonPlannedDate = 2131296370;

    public static final int buttonResetCalibrationA_Scale = 2131296371;

    public static final int buttonResetCalibrationA_Shift = 2131296372;

    public static final int buttonResetCalibrationB_Scale = 2131296373;

    public static final int buttonResetCalibrationB_Shift = 2131296374;

    public static final int buttonResetYesterday = 2131296375;

    public static final int buttonSettingsReboot = 2131296376;

    public static final int buttonSettingsSave = 2131296377;

    public static final int buttonSyncTime = 2131296378;

    public static final int cb_0 = 2131296383;

    public static final int cb_1 = 2131296384;

    public static final int cb_10 = 2131296385;

    public static final int cb_11 = 2131296386;

    public static final int cb_12 = 2131296387;

    public static final int cb_13 = 2131296388;

    public static final int cb_14 = 2131296389;

    public static final int cb_15 = 2131296390;

    public static final int cb_16 = 2131296391;

    public static final int cb_17 = 2131296392;

    public static final int cb_18 = 2131296393;

    public static final int cb_19 = 2131296394;

    public static final int cb_2 = 2131296395;

    public static final int cb_20 = 2131296396;

    public static final int cb_21 = 2131296397;

    public static final int cb_22 = 2131296398;

    public static final int cb_23 = 2131296399;

    public static final int cb_3 = 2131296400;

    public static final int cb_4 = 2131296401;

    public static final int cb_5 = 2131296402;

    public static final int cb_6 = 2131296403;

    public static final int cb_7 = 2131296404;

    public static final int cb_8 = 2131296405;

    public static final int cb_9 = 2131296406;

    public static final int checkBoxChangeInput1 = 2131296415;

    public static final int checkBoxChangeInput2 = 2131296416;

    public static final int checkBoxChangeInput3 = 2131296417;

    public static final int checkBoxChangeInput4 = 2131296418;

    public static final int checkBoxDisplay = 2131296419;

    public static final int checkBoxGPRSEnable = 2131296420;

    public static final int checkBoxInpit4 = 2131296421;

    public static final int checkBoxModem = 2131296422;

    public static final int checkBoxOutput1 = 2131296423;

    public static final int checkBoxOutput2 = 2131296424;

    public static final int checkBoxPeriphery = 2131296425;

    public static final int checkBoxSMSEnable = 2131296426;

    public static final int checkBoxWIFIEnable = 2131296427;

    public static final int checkBoxWiFi = 2131296428;

    public static final int container = 2131296442;

    public static final int editTextAudioFreq1 = 2131296488;

    public static final int editTextAudioFreq2 = 2131296489;

    public static final int editTextBattery = 2131296490;

    public static final int editTextCalibWeightA = 2131296491;

    public static final int editTextCalibWeightB = 2131296492;

    public static final int editTextDeviceBattery = 2131296493;

    public static final int editTextDeviceDate = 2131296494;

    public static final int editTextDeviceFirmware = 2131296495;

    public static final int editTextDeviceID = 2131296496;

    public static final int editTextDeviceType = 2131296497;

    public static final int editTextGPRSAPN = 2131296498;

    public static final int editTextGPRSHost = 2131296499;

    public static final int editTextGPRSPort = 2131296500;

    public static final int editTextHumidity = 2131296501;

    public static final int editTextInput1 = 2131296502;

    public static final int editTextInput2 = 2131296503;

    public static final int editTextInput3 = 2131296504;

    public static final int editTextInput4 = 2131296505;

    public static final int editTextMCU = 2131296506;

    public static final int editTextModemBilling = 2131296507;

    public static final int editTextModemCSQ = 2131296508;

    public static final int editTextModemIMEI = 2131296509;

    public static final int editTextModemIMSI = 2131296510;

    public static final int editTextModemOperator = 2131296511;

    public static final int editTextModemRegistration = 2131296512;

    public static final int editTextModemStatus = 2131296513;

    public static final int editTextPassword = 2131296514;

    public static final int editTextSMSPhone = 2131296515;

    public static final int editTextScaleA = 2131296516;

    public static final int editTextScaleB = 2131296517;

    public static final int editTextServer = 2131296518;

    public static final int editTextShiftA = 2131296519;

    public static final int editTextShiftB = 2131296520;

    public static final int editTextTemperature = 2131296521;

    public static final int editTextTextMultiLine = 2131296522;

    public static final int editTextUSSDFrom = 2131296523;

    public static final int editTextUSSDNumber = 2131296524;

    public static final int editTextUSSDTo = 2131296525;

    public static final int editTextUser = 2131296526;

    public static final int editTextWIFIAP = 2131296527;

    public static final int editTextWIFIHostname = 2131296528;

    public static final int editTextWIFIIP = 2131296529;

    public static final int editTextWIFIRSSI = 2131296530;

    public static final int editTextWIFIRecvMQTT = 2131296531;

    public static final int editTextWIFIRecvSock = 2131296532;

    public static final int editTextWIFISendMQTT = 2131296533;

    public static final int editTextWIFISendSock = 2131296534;

    public static final int editTextWeightA = 2131296535;

    public static final int editTextWeightB = 2131296536;

    public static final int familyStatusBar = 2131296548;

    public static final int familyStatusBarMenu = 2131296549;

    public static final int hiveChipGroup = 2131296577;

    public static final int layoutButtons = 2131296601;

    public static final int layoutModem = 2131296602;

    public static final int layoutSettings = 2131296603;

    public static final int linearLayout = 2131296610;

    public static final int linearLayout2 = 2131296611;

    public static final int linearLayout5 = 2131296612;

    public static final int mobile_navigation = 2131296643;

    public static final int modem_action_gprs = 2131296644;

    public static final int modem_action_sms = 2131296645;

    public static final int modem_action_wifi = 2131296646;

    public static final int nav_host_fragment_activity_main = 2131296679;

    public static final int nav_view = 2131296681;

    public static final int navigation_apiary = 2131296682;

    public static final int navigation_audio = 2131296683;

    public static final int navigation_modem = 2131296691;

    public static final int navigation_settings = 2131296692;

    public static final int navigation_weigher = 2131296693;

    public static final int plannedChipGroup = 2131296723;

    public static final int plannedChipGroupMenu = 2131296724;

    public static final int scrollView2 = 2131296754;

    public static final int scrollView3 = 2131296755;

    public static final int settings_action_connection = 2131296772;

    public static final int settings_action_io = 2131296773;

    public static final int settings_action_power = 2131296774;

    public static final int showDailyA = 2131296779;

    public static final int showDailyB = 2131296780;

    public static final int showHourlyA = 2131296782;

    public static final int showHourlyB = 2131296783;

    public static final int spectreChart = 2131296798;

    public static final int switchEnableA = 2131296821;

    public static final int switchEnableB = 2131296822;

    public static final int textView = 2131296845;

    public static final int textView10 = 2131296846;

    public static final int textView11 = 2131296847;

    public static final int textView12 = 2131296848;

    public static final int textView13 = 2131296849;

    public static final int textView14 = 2131296850;

    public static final int textView15 = 2131296851;

    public static final int textView16 = 2131296852;

    public static final int textView17 = 2131296853;

    public static final int textView18 = 2131296854;

    public static final int textView19 = 2131296855;

    public static final int textView2 = 2131296856;

    public static final int textView20 = 2131296857;

    public static final int textView21 = 2131296858;

    public static final int textView22 = 2131296859;

    public static final int textView23 = 2131296860;

    public static final int textView24 = 2131296861;

    public static final int textView25 = 2131296862;

    public static final int textView26 = 2131296863;

    public static final int textView27 = 2131296864;

    public static final int textView28 = 2131296865;

    public static final int textView29 = 2131296866;

    public static final int textView3 = 2131296867;

    public static final int textView30 = 2131296868;

    public static final int textView31 = 2131296869;

    public static final int textView36 = 2131296870;

    public static final int textView37 = 2131296871;

    public static final int textView39 = 2131296872;

    public static final int textView4 = 2131296873;

    public static final int textView40 = 2131296874;

    public static final int textView41 = 2131296875;

    public static final int textView5 = 2131296876;

    public static final int textView6 = 2131296877;

    public static final int textView7 = 2131296878;

    public static final int textView8 = 2131296879;

    public static final int textView9 = 2131296880;

    public static final int textViewAudioFreq = 2131296881;

    public static final int textViewAudioSpectre = 2131296882;

    public static final int textViewCalibWeightA = 2131296883;

    public static final int textViewCalibWeightB = 2131296884;

    public static final int textViewClimat = 2131296885;

    public static final int textViewHiveName = 2131296886;

    public static final int textViewShiftA = 2131296887;

    public static final int textViewShiftB = 2131296888;

    public static final int text_home = 2131296889;

    public static final int weigherCalibrationLayout = 2131296929;

    public static final int weigherFragment = 2131296930;

    public static final int weigher_action_hours = 2131296931;

    public static final int weigher_action_params = 2131296932;

    public static final int weightChart = 2131296933;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131492892;

    public static final int fragment_apiary = 2131492910;

    public static final int fragment_audio = 2131492911;

    public static final int fragment_home = 2131492912;

    public static final int fragment_modem = 2131492913;

    public static final int fragment_settings = 2131492914;

    public static final int fragment_weigher = 2131492915;

    public static final int menu_apiary_add_planned = 2131492935;

    public static final int menu_apiary_add_work = 2131492936;

    public static final int menu_modem_gprs = 2131492937;

    public static final int menu_modem_sms = 2131492938;

    public static final int menu_modem_wifi = 2131492939;

    public static final int menu_settings_connection = 2131492940;

    public static final int menu_settings_io = 2131492941;

    public static final int menu_settings_power = 2131492942;

    public static final int menu_weigher_hours = 2131492943;

    public static final int menu_weigher_parameters = 2131492944;
  }

  public static final class menu {
    private menu() {}

    public static final int apiary_main_menu = 2131623936;

    public static final int audio_main_menu = 2131623937;

    public static final int bottom_nav_menu = 2131623938;

    public static final int modem_main_menu = 2131623939;

    public static final int settings_main_menu = 2131623940;

    public static final int weigher_main_menu = 2131623941;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int bluetooth = 2131689472;

    public static final int bluetooth_connected = 2131689473;

    public static final int bluetooth_disabled = 2131689474;

    public static final int bluetooth_discover = 2131689475;

    public static final int ic_launcher = 2131689476;

    public static final int ic_launcher_foreground = 2131689477;

    public static final int ic_launcher_round = 2131689478;

    public static final int weigher_settings = 2131689479;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 2131755008;
  }

  public static final class string {
    private string() {}

    public static final int apiary_ = 2131886108;

    public static final int apiary_add_ = 2131886109;

    public static final int apiary_add_planned_work = 2131886110;

    public static final int apiary_add_planned_work_advanced = 2131886111;

    public static final int apiary_add_planned_work_date = 2131886112;

    public static final int apiary_add_work = 2131886113;

    public static final int apiary_add_work_advanced = 2131886114;

    public static final int apiary_add_work_family_state = 2131886115;

    public static final int apiary_hive_list = 2131886116;

    public static final int apiary_planned_work = 2131886117;

    public static final int apiary_work_list = 2131886118;

    public static final int app_name = 2131886119;

    public static final int audio_freq_1 = 2131886121;

    public static final int audio_freq_2 = 2131886122;

    public static final int audio_frequency = 2131886123;

    public static final int audio_spectre = 2131886124;

    public static final int bluetooth_select_device_dialog = 2131886125;

    public static final int choice_Update = 2131886135;

    public static final int choice_cancel = 2131886136;

    public static final int choice_connect = 2131886137;

    public static final int choice_device = 2131886138;

    public static final int choice_ok = 2131886139;

    public static final int choice_save = 2131886140;

    public static final int device_battery = 2131886143;

    public static final int device_date = 2131886144;

    public static final int device_firmvare = 2131886145;

    public static final int device_id = 2131886146;

    public static final int device_information = 2131886147;

    public static final int device_type = 2131886148;

    public static final int modem_settings = 2131886189;

    public static final int modem_settings_csq = 2131886190;

    public static final int modem_settings_gprs = 2131886191;

    public static final int modem_settings_gprs_apn = 2131886192;

    public static final int modem_settings_gprs_dial = 2131886193;

    public static final int modem_settings_gprs_enable = 2131886194;

    public static final int modem_settings_gprs_port = 2131886195;

    public static final int modem_settings_gprs_server = 2131886196;

    public static final int modem_settings_gprs_server_port = 2131886197;

    public static final int modem_settings_imei = 2131886198;

    public static final int modem_settings_imsi = 2131886199;

    public static final int modem_settings_operator = 2131886200;

    public static final int modem_settings_registration = 2131886201;

    public static final int modem_settings_sms = 2131886202;

    public static final int modem_settings_sms_enable = 2131886203;

    public static final int modem_settings_sms_number = 2131886204;

    public static final int modem_settings_sms_report_hour = 2131886205;

    public static final int modem_settings_sms_ussd = 2131886206;

    public static final int modem_settings_status = 2131886207;

    public static final int modem_settings_ussd = 2131886208;

    public static final int modem_settings_wifi = 2131886209;

    public static final int modem_settings_wifi_ap = 2131886210;

    public static final int modem_settings_wifi_enable = 2131886211;

    public static final int modem_settings_wifi_hostname = 2131886212;

    public static final int modem_settings_wifi_ip = 2131886213;

    public static final int modem_settings_wifi_mqtt = 2131886214;

    public static final int modem_settings_wifi_rssi = 2131886215;

    public static final int modem_settings_wifi_sock = 2131886216;

    public static final int settings_ = 2131886283;

    public static final int settings_bt_connect = 2131886284;

    public static final int settings_bt_disconnect = 2131886285;

    public static final int settings_bt_refresh = 2131886286;

    public static final int settings_button_save = 2131886287;

    public static final int settings_button_update = 2131886288;

    public static final int settings_io = 2131886289;

    public static final int settings_io_ = 2131886290;

    public static final int settings_io_input_1 = 2131886291;

    public static final int settings_io_input_2 = 2131886292;

    public static final int settings_io_input_3 = 2131886293;

    public static final int settings_io_input_4 = 2131886294;

    public static final int settings_io_inputs = 2131886295;

    public static final int settings_io_output_1 = 2131886296;

    public static final int settings_io_output_2 = 2131886297;

    public static final int settings_io_outputs = 2131886298;

    public static final int settings_power = 2131886299;

    public static final int settings_power_battery = 2131886300;

    public static final int settings_power_i2c = 2131886301;

    public static final int settings_power_mcu = 2131886302;

    public static final int settings_power_modem = 2131886303;

    public static final int settings_power_periphery = 2131886304;

    public static final int settings_power_wifi = 2131886305;

    public static final int settings_text_password = 2131886306;

    public static final int settings_text_server = 2131886307;

    public static final int settings_text_user = 2131886308;

    public static final int title_apiary = 2131886311;

    public static final int title_audio = 2131886312;

    public static final int title_bluetooth = 2131886313;

    public static final int title_connection_settings = 2131886314;

    public static final int title_dashboard = 2131886315;

    public static final int title_home = 2131886316;

    public static final int title_modem = 2131886317;

    public static final int title_settings = 2131886318;

    public static final int title_weigher = 2131886319;

    public static final int weigher_ = 2131886322;

    public static final int weigher_button_save = 2131886323;

    public static final int weigher_button_update = 2131886324;

    public static final int weigher_climat = 2131886325;

    public static final int weigher_date_time = 2131886326;

    public static final int weigher_device_info = 2131886327;

    public static final int weigher_humidity = 2131886328;

    public static final int weigher_is_connected = 2131886329;

    public static final int weigher_is_disconnected = 2131886330;

    public static final int weigher_is_error = 2131886331;

    public static final int weigher_is_parse_error = 2131886332;

    public static final int weigher_reset_yesterday = 2131886333;

    public static final int weigher_set_scale_1 = 2131886334;

    public static final int weigher_set_scale_2 = 2131886335;

    public static final int weigher_set_shift_1 = 2131886336;

    public static final int weigher_set_shift_2 = 2131886337;

    public static final int weigher_setting_calib_weight_B = 2131886338;

    public static final int weigher_setting_calib_weight_a = 2131886339;

    public static final int weigher_setting_dialog = 2131886340;

    public static final int weigher_setting_enable_channel = 2131886341;

    public static final int weigher_setting_enable_channel_A = 2131886342;

    public static final int weigher_setting_enable_channel_B = 2131886343;

    public static final int weigher_setting_scale_a = 2131886344;

    public static final int weigher_setting_scale_b = 2131886345;

    public static final int weigher_setting_shift_a = 2131886346;

    public static final int weigher_setting_shift_b = 2131886347;

    public static final int weigher_setting_sms_send_time = 2131886348;

    public static final int weigher_sync_time = 2131886349;

    public static final int weigher_temperature = 2131886350;

    public static final int weigher_time = 2131886351;

    public static final int weigher_uptime = 2131886352;

    public static final int weigher_weight = 2131886353;

    public static final int weigher_weight_1 = 2131886354;

    public static final int weigher_weight_2 = 2131886355;

    public static final int weigher_weight_a = 2131886356;

    public static final int weigher_weight_b = 2131886357;

    public static final int weigher_weight_chart = 2131886358;
  }

  public static final class style {
    private style() {}

    public static final int Theme_EAMApiary = 2131952161;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082690;
  }
}
