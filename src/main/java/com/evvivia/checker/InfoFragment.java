/*
 * Shows either SIM and network details or device, storage and memory details, chosen by
 * MainActivity.pageState (0 means SIM). onViewCreated adds a banner ad and stores storage
 * statistics, the telephony and activity managers and a memory snapshot in fields. It then calls
 * loadDetails at once when READ_PHONE_STATE is held, or requests it with code 0 and lets
 * onRequestPermissionsResult call loadDetails on a grant. loadDetails fills the parallel labels
 * and values lists and binds an InfoAdapter that pairs them by position. The static size helpers
 * read StatFs objects set by onViewCreated, so they work only after it has run.
 */
package com.evvivia.checker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public  class InfoFragment extends Fragment{

    /**
     * These are static so the static size helpers can reach them. They stay null until
     * onViewCreated sets them, and each new view of any instance replaces them.
     */
    static File dataDir ;
    static File externalDir;
    static StatFs dataStats;
    static StatFs externalStats;
    /**
     * Scratch values shared by the four size helpers. Each helper overwrites both of them before
     * multiplying, so no result depends on an earlier call.
     */
    static long blockSize;
    static long blockCount;
    TelephonyManager telephony;
    StatFs rootStats;
    private AdView adView;
    LinearLayout adContainer;
    ActivityManager activityManager;

    ActivityManager.MemoryInfo memInfo;
    /**
     * Parallel lists: the label at index i is shown beside the value at index i. The adapter takes
     * its row count from labels.
     */
    List<String> labels;
    List<String> values;
    Typeface typeface;
    AQuery views;




    /**
     * Scales bytes to KB, then to MB, by integer division, so fractions are dropped. For example,
     * 1536 bytes gives "1KB" and 5,242,880 bytes gives "5MB". Under 1024 bytes the plain number is
     * returned with no unit, and the unit never goes above MB.
     */
    public static String formatSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // Inserts a comma every three digits, counting from the right. For example, 2,147,483,648
        // bytes becomes 2048 MB; "2048" has length 4, so the offset is 1 and the result is
        // "2,048MB", with no space before the unit.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null)
            resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * Only the fully mounted state counts. A read-only mount reports a different state string, so
     * it returns false.
     */
    public static boolean isExternalMounted() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }
    public static String externalFreeSize(){
        // Returns the text "Error" instead of a size when external storage is not mounted.
        if(isExternalMounted()) {
            // The long getters exist only above JELLY_BEAN_MR1 (API 18 and up). Older devices use
            // the int getters, which widen into the long fields.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1){
                blockCount = externalStats.getAvailableBlocksLong();
                blockSize = externalStats.getBlockSizeLong();
            }
            else {
                blockCount = externalStats.getAvailableBlocks();
                blockSize = externalStats.getBlockSize();
            }
            // The product is taken in long. For example, 1,000,000 free blocks of 4096 bytes give
            // 4,096,000,000 bytes, which becomes 4,000,000 KB and then "3,906MB".
            return formatSize(blockCount * blockSize);
        }
        else return "Error";
    }
    /**
     * Reads the data partition's StatFs, so unlike the external helpers it has no mounted check.
     */
    public static String internalFreeSize(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1){
            blockCount = dataStats.getAvailableBlocksLong();
            blockSize = dataStats.getBlockSizeLong();
        }
        else {
            blockCount = dataStats.getAvailableBlocks();
            blockSize = dataStats.getBlockSize();
        }

        return formatSize(blockCount * blockSize);

    }
    /**
     * Same as externalFreeSize, but it multiplies the total block count instead of the available
     * one.
     */
    public static String externalTotalSize(){
        if(isExternalMounted()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1){
                blockCount = externalStats.getBlockCountLong();
                blockSize = externalStats.getBlockSizeLong();
            }
            else {
                blockCount = externalStats.getBlockCount();
                blockSize = externalStats.getBlockSize();
            }
            return formatSize(blockCount * blockSize);
        }
        else return "Error";
    }
    /**
     * Total size of the data partition, built from the block count times the block size.
     */
    public static String internalTotalSize(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1){
            blockCount = dataStats.getBlockCountLong();
            blockSize = dataStats.getBlockSizeLong();
        }
        else {
            blockCount = dataStats.getBlockCount();
            blockSize = dataStats.getBlockSize();
        }
        return formatSize(blockCount * blockSize);
    }

    @Override
    public void onDestroy() {
        // adView stays null if onViewCreated never ran, for example when the view was never
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // onViewCreated runs before the first onResume, so every resume, the first one included,
        // requests a fresh ad.
        if (adView != null) {
            adView.loadAd();
        }
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.infoscreen,container,false);
        adContainer =view.findViewById(R.id.add);
        // The lists are new each time the view is created, so a view rebuilt from the back stack
        // does not show rows added for an earlier view.
        labels= new ArrayList<>();
        values = new ArrayList<>();
        // The font is loaded from the app's assets once per view and applied to both text views of
        // every row.
        typeface = Typeface.createFromAsset(getResources().getAssets(), "caviardreams.ttf");
        views = new AQuery(view);

        return view;
    }

    /**
     * Code 0 matches both requestPermissions calls in onViewCreated.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // If request is cancelled, the result arrays are empty.
            case 0: { if (grantResults.length > 0&& grantResults[0] == PackageManager.PERMISSION_GRANTED){

                // The list is filled only on a grant. A denial or a cancelled request leaves the
                // list empty and only shows the toast.
                loadDetails();
            }
            else Toast.makeText(getActivity(),"Permission Denied Information cant be show",Toast.LENGTH_LONG).show();

            }

            return;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // The isTablet resource flag picks a 90 dp banner for tablets and a 50 dp banner for other
        // devices.
        if(getResources().getBoolean(R.bool.isTablet))
        {Log.d("istablet","yes");
            adView = new AdView(getActivity(), getResources().getString(R.string.banner_id),
                    AdSize.BANNER_HEIGHT_90);
        }
        else {
            Log.d("istablet","no");
            adView = new AdView(getActivity(), getResources().getString(R.string.banner_id),
                    AdSize.BANNER_HEIGHT_50);
        }
        adContainer.addView(adView);
        // All of these must be set before loadDetails runs, because the collectors read telephony,
        // memInfo, dataStats and externalStats.
        dataDir= Environment.getDataDirectory();
        dataStats = new StatFs(dataDir.getPath());
        externalDir = Environment.getExternalStorageDirectory();
        externalStats = new StatFs(externalDir.getPath());
        rootStats = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        telephony = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        activityManager =(ActivityManager)getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        memInfo = new ActivityManager.MemoryInfo();
        // memInfo is filled once here, so the RAM rows show the figures from the moment the view
        // was created.
        activityManager.getMemoryInfo(memInfo);
        // The same pageState test as in loadDetails, so the title image matches the list that gets
        // shown.
        if(MainActivity.pageState==0){
            views.id(R.id.titlemain).getImageView().setBackgroundResource(R.drawable.simdetail);
        }
        else{
            views.id(R.id.titlemain).getImageView().setBackgroundResource(R.drawable.mobiledetail);
        }


        // Both rationale branches make the same request. The fragment's own requestPermissions
        // sends the answer to this fragment's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {


            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_PHONE_STATE)) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                        0);

            } else {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                        0);
            }
        } else {
           // The permission is already held, so the list is filled at once.
           loadDetails();
        }
    }

    /**
     * Adds 29 labels, then their values in the same order; the phone type fills the ninth row.
     */
    public void collectDeviceInfo(){
        labels.add("BRAND:");
        labels.add("MODEL:");
        labels.add("CPU ABI:");
        labels.add("CPU ABI2:");
        labels.add("BOOTLOADER:");
        labels.add("DEVICE:");
        labels.add("DISPLAY:");
        labels.add("HARDWARE:");
        labels.add("Phone Type:");
        labels.add("MANUFACTURER:");
        labels.add("RADIO:");
        labels.add("SDK Version:");
        labels.add("SERIAL:");
        labels.add("TAGS:");
        labels.add("RELEASE Version:");
        labels.add("HOST:");
        labels.add("BOARD:");
        labels.add("ID:");
        labels.add("PRODUCT:");
        labels.add("TIME:");
        labels.add("TYPE:");
        labels.add("UNKNOWN:");
        labels.add("USER:");
        labels.add("FREE Internal Memory:");
        labels.add("Total Internal Memory:");
        labels.add("FREE External Memory:");
        labels.add("Total External Memory:");
        labels.add("FREE RAM SIZE:");
        labels.add("RAM SIZE:");

        // Concatenating with "" turns a null Build field into the text "null" instead of throwing.
        values.add(""+Build.BRAND);
        values.add(""+Build.MODEL);
        values.add(""+Build.CPU_ABI);
        values.add(""+Build.CPU_ABI2);
        values.add(""+Build.BOOTLOADER);
        values.add(""+Build.DEVICE);
        values.add(""+Build.DISPLAY);
        values.add(""+Build.HARDWARE);
        // Maps the four known phone type constants to readable names.
        if(telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE ){
            values.add("NONE");
        }
        else   if(telephony.getPhoneType()==TelephonyManager.PHONE_TYPE_GSM){
            values.add("GSM");
        }
        else   if(telephony.getPhoneType()==TelephonyManager.PHONE_TYPE_CDMA){
            values.add("CDMA");
        }
        else   if(telephony.getPhoneType()==TelephonyManager.PHONE_TYPE_SIP){
            values.add("SIP");
        }
        values.add(""+Build.MANUFACTURER);
        values.add(""+Build.RADIO);
        // Shows the numeric API level, while the RELEASE row below shows the version name.
        values.add( ""+Build.VERSION.SDK_INT);
        values.add(""+Build.SERIAL);
        values.add(""+Build.TAGS);
        values.add(""+Build.VERSION.RELEASE);
        values.add(""+Build.HOST);
        values .add( ""+Build.BOARD);
        values .add( ""+Build.ID);
        values .add( ""+Build.PRODUCT);
        values .add( ""+Build.TIME);
        values .add( ""+Build.TYPE);
        // This row is always the fixed text "unknown".
        values .add( "unknown");
        values .add( ""+Build.USER);
        // These four call the static storage helpers, which depend on the StatFs fields set in
        // onViewCreated.
        values.add(""+internalFreeSize());
        values.add(""+internalTotalSize());
        values.add(""+externalFreeSize());
        values.add(""+externalTotalSize());
        // availMemText and totalMemory both read the memInfo snapshot, except on the legacy path,
        // which reads /proc/meminfo.
        values.add(""+availMemText());
        values.add(""+totalMemory());

    }
    /**
     * Adds 17 SIM and network labels, then their values in the same order.
     */
    public void collectSimInfo(){

        labels.add("IMEI Number:");
        labels.add("Subscriber ID:");
        labels.add("Device Software Version:");
        labels.add("Sim Serial Number:");
        labels.add("Sim Country ISO Code:");
        labels.add("Sim Operator Name:");
        labels.add("Sim State:");
        labels.add("Data State:");
        labels.add("Network Operator:");
        labels.add("Network Operator Name:");
        labels.add("Network Type:");
        labels.add("Sim Operator:");
        labels.add("Hash Code:");
        labels.add("Data Activity:");
        labels.add("Voice Mail Alpha Tag:");
        labels.add("Voice Mail Number:");
        labels.add("Call State:");
        // From Android 10 on, only privileged apps may read the device and SIM identifiers; the
        // others get a SecurityException and these rows show "unknown".
        try {
            values.add(""+telephony.getDeviceId());
        } catch (SecurityException e) {
            values.add(Build.UNKNOWN);
        }
        try {
            values.add( ""+telephony.getSubscriberId());
        } catch (SecurityException e) {
            values.add(Build.UNKNOWN);
        }
        // This call is not wrapped, so a SecurityException from it goes up to loadDetails.
        values .add( ""+telephony.getDeviceSoftwareVersion());
        try {
            values .add( ""+telephony.getSimSerialNumber());
        } catch (SecurityException e) {
            values.add(Build.UNKNOWN);
        }
        values.add( ""+telephony.getNetworkCountryIso());
        values .add( ""+telephony.getSimOperatorName());
        // SIM state, network type and call state are shown as the raw integer constants.
        values .add( ""+telephony.getSimState());
        // Only DATA_CONNECTED shows "ON"; every other data state, connecting included, shows
        // "OFF".
        if(telephony.getDataState()==TelephonyManager.DATA_CONNECTED){
            values .add( "ON");
        }
        else{
            values .add( "OFF");
        }
        values.add( ""+telephony.getNetworkOperator());
        values .add( ""+telephony.getNetworkOperatorName());
        values .add( ""+telephony.getNetworkType());
        values .add( ""+telephony.getSimOperator());
        // This is the Java hash code of the TelephonyManager object, not a value read from the
        // phone network.
        values .add( ""+telephony.hashCode());
        // Maps the five data activity constants to readable names.
        if(telephony.getDataActivity() ==TelephonyManager.DATA_ACTIVITY_NONE ){
            values.add("NONE");
        }
        else if(telephony.getDataActivity() ==TelephonyManager.DATA_ACTIVITY_IN) {
            values.add("IN");
        }
        else if(telephony.getDataActivity() ==TelephonyManager.DATA_ACTIVITY_OUT) {
            values.add("OUT");
        }
        else if(telephony.getDataActivity() ==TelephonyManager.DATA_ACTIVITY_INOUT) {
            values.add("INOUT");
        }
        else if(telephony.getDataActivity() ==TelephonyManager.DATA_ACTIVITY_DORMANT) {
            values.add("DORMANT");
        }
        values .add( ""+telephony.getVoiceMailAlphaTag());
        values .add( ""+telephony.getVoiceMailNumber());
        values .add( ""+telephony.getCallState());
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
        values .add( "");
    }

    /**
     * availMem is in bytes, so for example 1,610,612,736 becomes "1,536MB".
     */
    public  String availMemText(){
        return formatSize(memInfo.availMem);
    }


    /**
     * Reads the first line of /proc/meminfo, whose figure is in kB, and formats it with up to two
     * decimals in the largest unit that is above 1. For example, "MemTotal: 3906516 kB" gives
     * 3906516 / 1048576, about 3.7255, which becomes "3.73 GB".
     */
    public String legacyTotalMemory(){
        RandomAccessFile reader = null;
        String load;
        String ram = "";
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        double totRam=0;

        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            // The loop keeps the last run of digits on the line, so any earlier digits on that
            // line are passed over.
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();

            totRam = Double.parseDouble(value);

            double mb = totRam / 1024.0;
            double gb = totRam / 1048576.0;
            double tb = totRam / 1073741824.0;

            // Checks the largest unit first, so a value that is also above 1 MB is shown in GB.
            if (tb > 1) {
                ram = twoDecimalForm.format(tb).concat(" TB");
            } else if (gb > 1) {
                ram = twoDecimalForm.format(gb).concat(" GB");
            } else if (mb > 1) {
                ram = twoDecimalForm.format(mb).concat(" MB");
            } else {
                ram = twoDecimalForm.format(totRam).concat(" KB");
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
        }

        return ram;
    }

    /**
     * totalMem needs API 16 or later, which is what the version test checks. SuppressLint silences
     * the lint warning about the newer field.
     */
    @SuppressLint("NewApi")
    public String totalMemory(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
            return formatSize(memInfo.totalMem);
        }
        else return legacyTotalMemory();
    }

    /**
     * Must run after onViewCreated has set telephony, memInfo and the StatFs fields, and after
     * onCreateView has made the lists and views.
     */
    public void loadDetails(){
        if(MainActivity.pageState==0){
            collectSimInfo();
        }
        else{
            collectDeviceInfo();
        }


        // A new adapter is bound on each call. It reads the outer fragment's lists, so they must
        // be filled before this line.
        views.id(R.id.detail_list).getListView().setAdapter(new InfoAdapter(getActivity()));

    }

    /**
     * Reads labels, values and typeface straight from the enclosing fragment instead of holding
     * its own copies.
     */
    public class InfoAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position, so callers must read rows through getView, not
            // getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        private Context context;

        public InfoAdapter(Context context){
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, without reusing convertView.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View rowView;
            rowView = inflater.inflate(R.layout.info_item, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.nameView = rowView.findViewById(R.id.name);
            viewHolder.valueView = rowView.findViewById(R.id.value);

            viewHolder.nameView.setTypeface(typeface);
            viewHolder.valueView.setTypeface(typeface);
            rowView.setTag(viewHolder);
            viewHolder.nameView.setText(labels.get(position));
            // values must hold at least as many entries as labels, or this get throws for the last
            // rows.
            viewHolder.valueView.setText(values.get(position));





            return rowView;
        }

        class ViewHolder {

            TextView nameView;
            TextView valueView;

        }
    }
}
