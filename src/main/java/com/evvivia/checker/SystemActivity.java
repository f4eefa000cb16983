/*
 * Fills a single screen of labelled text views with device, battery, display, Wi-Fi, CPU and OS
 * details, all computed once in onCreate. Nothing refreshes until the activity is recreated.
 * Battery values come from the sticky battery broadcast. CPU model and BogoMIPS are parsed from
 * /proc/cpuinfo by readCpuInfo. The IMEI line is filled by showImei, either straight away or from
 * onRequestPermissionsResult after the phone state permission is granted under request code 0. A
 * banner ad sized by the tablet flag is added to the layout, loaded on each resume and destroyed
 * with the activity.
 */
package com.evvivia.checker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SystemActivity extends AppCompatActivity {
    private AdView adView;
    TelephonyManager telephonyManager;
    TextView manufacturerText,modelText,imeiText,uptimeText,rootText,androidIdText;
    TextView batteryLevelText,tempText,voltageText,technologyText,batteryStatusText;
    TextView brightnessText,resolutionText,densityText,refreshRateText;
    TextView wifiSignalText,wifiNameText,ipAddressText,wifiSpeedText,wifiMacText;
    TextView cpuModelText,cpuCoresText,bogoMipsText,architectureText;
    TextView osVersionText,systemOsText,languageText,encodingText,regionText,platformVersionText;
    /**
     * Scans every line of /proc/cpuinfo and keeps the last line containing each key. On multi-core
     * listings the later core's line therefore wins. Matching is case-sensitive, so a file using a
     * lowercase label leaves that value as the empty string. The label and ": " are stripped:
     * "BogoMIPS\t: 38.40" becomes "\t38.40". pos 1 returns the model and any other value returns
     * BogoMIPS. When the file is missing or unreadable, both results are empty strings.
     */
    private String readCpuInfo(int pos) {
        String[] cpuInfo = {"", ""}; //1-cpu type 2-MIPS
        String[] values={"model name","BogoMIPS"};
        if (new File("/proc/cpuinfo").exists())
        {
            try
            {
                BufferedReader br = new BufferedReader(
                        new FileReader(new File("/proc/cpuinfo")));
                String aLine;
                while ((aLine = br.readLine()) != null) {
                    for(int i=0; i<values.length; i++)
                    {
                        if(aLine.contains(values[i])){
                            cpuInfo[i]=aLine;

                        }
                    }
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        cpuInfo[0]=cpuInfo[0].replaceAll("model name","");
        cpuInfo[0]=cpuInfo[0].replaceAll(": ","");
        cpuInfo[1]=cpuInfo[1].replaceAll("BogoMIPS","");
        cpuInfo[1]=cpuInfo[1].replaceAll(": ","");
        if(pos==1)
        {

            return cpuInfo[0];
        }
        else
        {

            return cpuInfo[1];
        }



    }
/**
 * Returns 0 when there is no connected or connecting network, for mobile data, and for other
 * network types. On Wi-Fi it walks the scan results and returns the level of the last entry in
 * that list. An empty scan list also yields 0.
 */
private int getWifiSignal()
{
    int signalLevel = 0;
    String connection = "No connection";
    ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
        int netType = networkInfo.getType();
        int netSubtype = networkInfo.getSubtype();
        if (netType == ConnectivityManager.TYPE_WIFI) {
            Log.i("dsa", "Wifi connection");
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = wifiManager.getScanResults();
            for (int i = 0; i < results.size(); i++) {
                signalLevel = results.get(i).level;
                Log.d("scanResult", "Speed of wifi" + results.get(i).level);
            }
            return signalLevel;

        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            connection = "GPRS/3G connection";
            signalLevel=0;
        } else {
            return signalLevel;
        }
    }
    Log.i("dsa", connection);
    return signalLevel;
}



    /**
     * Maps a BatteryManager status constant to an upper-case label. Any other value, such as the
     * -1 default used when the extra is missing, yields an empty string.
     */
    public String getChargingStatus(int status){
        String strStatus="";
        if (status== BatteryManager.BATTERY_STATUS_UNKNOWN){
            strStatus="UNKNOWN";
        }
        else if (status==BatteryManager.BATTERY_STATUS_CHARGING){
            strStatus="CHARGING";
        }
        else if (status==BatteryManager.BATTERY_STATUS_DISCHARGING){
            strStatus="DISCHARGING";
        }
        else if (status==BatteryManager.BATTERY_STATUS_NOT_CHARGING){
            strStatus="NOT CHARGING";
        }
        else if (status==BatteryManager.BATTERY_STATUS_FULL){
            strStatus="FULL";
        }
        return strStatus;
    }

    /**
     * Call this only once READ_PHONE_STATE is granted. Both callers check the grant first. From
     * Android 10 on, only privileged apps may read the IMEI; the others see "unknown".
     */
    public void showImei(){
        try {
            imeiText.setText("IMEI: "+ telephonyManager.getDeviceId());
        } catch (SecurityException e) {
            imeiText.setText("IMEI: "+ Build.UNKNOWN);
        }
    }
    /**
     * Views are looked up and filled section by section, so each findViewById must come before the
     * matching setText. The ad is sized 90 on tablets and 50 elsewhere, according to the isTablet
     * resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.systeminfos);
        if (getResources().getBoolean(R.bool.isTablet)) {
            Log.d("istablet", "yes");
            adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_90);

        } else {
            Log.d("istablet", "no");
            adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        }
        LinearLayout adContainer = findViewById(R.id.add);
        adContainer.addView(adView);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        telephonyManager=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // uptimeMillis excludes time spent in deep sleep. Hours are not wrapped at 24. 3,725,000
        // ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, so "01:02:05".
        long uptimeMillis = SystemClock.uptimeMillis();
        String uptimes = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(uptimeMillis),
                TimeUnit.MILLISECONDS.toMinutes(uptimeMillis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(uptimeMillis)),
                TimeUnit.MILLISECONDS.toSeconds(uptimeMillis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(uptimeMillis))
        );
        manufacturerText=findViewById(R.id.dman);
        modelText=findViewById(R.id.dmodel);
        imeiText=findViewById(R.id.dimei);
        uptimeText=findViewById(R.id.duptime);
        rootText=findViewById(R.id.droot);
        androidIdText=findViewById(R.id.did);
        uptimeText.setText("Uptime: "+uptimes);
        manufacturerText.setText("Manufacturer: "+Build.MANUFACTURER);
        modelText.setText("Model: "+Build.MODEL);
        rootText.setText("Root: "+ RootChecker.isRooted());
        androidIdText.setText("Android ID: "+Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        imeiText.setText("IMEI: ");
        // When a rationale should be shown, nothing is requested and the line stays "IMEI: ".
        // Request code 0 is the value onRequestPermissionsResult switches on.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {

            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        0 );


            }
        }
        else
        {
            showImei();

        }
        batteryLevelText=findViewById(R.id.blevel);
        tempText=findViewById(R.id.btemp);
        voltageText=findViewById(R.id.bvoltage);
        technologyText=findViewById(R.id.btechnology);
        batteryStatusText=findViewById(R.id.bstatus);

        //Initialize battery details
        //Get battery intent object to get required parameters;
        Intent battery = registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (battery != null) {
            // Converted to a percentage of the reported scale: 45 of 100 gives 4500 / 100 = 45.
            // The float result is truncated toward zero.
            int level = (int) ((float) (battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) /
                    battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1));

            batteryLevelText.setText("Level: "+level);

            // The extra is in tenths of a degree Celsius, so 312 gives 31.2 C and 31.2 * 9 / 5 +
            // 32, about 88.16 F. A missing extra gives 0.0. The HTML entity produces the degree
            // sign.
            double temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)/10.0;

            tempText.setText("Temp: "+temperature+Html.fromHtml("&#xb0;")+"C/"+(temperature*9/5+32)+Html.fromHtml("&#xb0;")+"F");
            int voltage= battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE,-1);
            // Reported in millivolts. A missing extra shows -1.
            voltageText.setText("Voltage: "+voltage+" mV");
            String technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            technologyText.setText("Technology: "+technology);
            int statusInt=battery.getIntExtra(BatteryManager.EXTRA_STATUS,-1);
            batteryStatusText.setText("Status: "+getChargingStatus(statusInt));

        }


        brightnessText=findViewById(R.id.sbright);
        resolutionText=findViewById(R.id.sresolution);
        densityText=findViewById(R.id.sdenity);
        refreshRateText=findViewById(R.id.srefreshrate);
        float curBrightnessValue=0;
        try {
            curBrightnessValue = android.provider.Settings.System.getInt(
                    getContentResolver(),
                    android.provider.Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The setting runs from 0 to 255, so 128 becomes (128 / 255) * 100, truncated to 50. If
        // the setting is not found the value stays 0 and the screen shows 0%.
        int screenBrightness = (int) ((curBrightnessValue / 255) * 100);
        brightnessText.setText("Brightness: "+screenBrightness+"%");
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize gives the area available to the app, which can be smaller than the physical
        // panel.
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        resolutionText.setText("Resolution: "+width+" * "+height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int densityDpi = displayMetrics.densityDpi;
        densityText.setText("Density: "+densityDpi);
        float refreshRate=display.getRefreshRate();
        refreshRateText.setText("Refresh Rate: "+refreshRate+"Hz");
        wifiSignalText=findViewById(R.id.wsignal);
        wifiNameText=findViewById(R.id.wname);
        ipAddressText=findViewById(R.id.wip);
        wifiSpeedText=findViewById(R.id.wspeed);
        wifiMacText=findViewById(R.id.wmac);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int numberOfLevels = 5;
        int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), numberOfLevels);
        String ssid="";
        String ip="";
        String mac="";
        Integer speed=0;
        try {
            // Any exception from getWifiSignal leaves the value blank instead of stopping
            // onCreate.
            wifiSignalText.setText("Wifi Signal: "+getWifiSignal()+" dBm");
        }
        catch (Exception e)
        {
            wifiSignalText.setText("Wifi Signal:  "+" dBm");
        }
        // With no SSID, every Wi-Fi field falls back to blank text and a speed of 0.
        if(wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
            ssid = wifiInfo.getSSID();
            // formatIpAddress turns the packed IPv4 int into dotted text.
            ip= Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
            mac=wifiInfo.getMacAddress();
            speed=wifiInfo.getLinkSpeed();
        }
        else {
            ssid="";
            ip="";
            mac="";
            speed=0;
        }

        wifiNameText.setText("Wifi Name: "+ssid);
        ipAddressText.setText("IP Address: "+ip);
        wifiSpeedText.setText("Wifi Speed: "+speed+"mbps");
        wifiMacText.setText("Wifi MAC address: "+mac);
        cpuModelText=findViewById(R.id.cmodel);
        cpuCoresText=findViewById(R.id.ccores);
        bogoMipsText=findViewById(R.id.cbogo);
        architectureText=findViewById(R.id.carchit);
        // 1 selects the model line from readCpuInfo.
        cpuModelText.setText("CPU Model: "+readCpuInfo(1));
        cpuCoresText.setText("CPU Cores: "+Runtime.getRuntime().availableProcessors());
        float bogoMips=0;
        try {
            // Any value other than 1 selects BogoMIPS. An empty or unparseable string throws, and
            // the display then keeps 0. parseFloat trims the leftover leading tab.
            bogoMips = Float.parseFloat(readCpuInfo(2));
        }
        catch (Exception e)
        {

        }
        bogoMipsText.setText("BogoMIPS: "+bogoMips+" MIPS");
        architectureText.setText("Architecture:"+Build.CPU_ABI);
        osVersionText=findViewById(R.id.aversion);
        systemOsText=findViewById(R.id.asystemversion);
        languageText=findViewById(R.id.alanguage);
        encodingText=findViewById(R.id.aencoding);
        regionText=findViewById(R.id.aregion);
        platformVersionText=findViewById(R.id.aplatform);
        osVersionText.setText("OS Version: "+ Build.VERSION.RELEASE);
        systemOsText.setText("System OS Version: Linux");
        languageText.setText("Platform Version: "+System.getProperty("os.version"));
        encodingText.setText("System Language: "+Locale.getDefault().getDisplayLanguage());
        regionText.setText("System Encoding: "+ Charset.defaultCharset().displayName());
        platformVersionText.setText("System Region: "+Locale.getDefault().getDisplayCountry());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled, which is the one onCreate uses for the phone state
        // permission. Other codes are ignored.
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Fills the IMEI line that onCreate left as "IMEI: " when the permission was
                    // still missing.
                    showImei();
                } else {
                    Toast.makeText(this, "Permission Denied Information cant be show", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home arrow enabled in onCreate closes this screen.
        if (id==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        // The ad is released before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            // A new ad load is started on every resume, not only the first.
            adView.loadAd();
        }
        super.onResume();
    }
}
