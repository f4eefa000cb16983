/*
 * Reads Android's MediaStore through the activity's ContentResolver to list, count and size
 * images, videos, audio, APK archives and office or text documents. It also has string helpers for
 * paths and titles, and counters over the checked or selected flags of lists that were already
 * built. Each query method opens its own cursor, walks it once to build model objects or add up a
 * size column, and closes it. A null cursor gives an empty list or 0, except in getApkFileCount,
 * getVideoCount and getAudioCount, which return -1. getVideos also writes thumbnails into a hidden
 * folder on external storage and reuses them on later calls; apart from that folder and the media
 * store itself, no state is shared between calls.
 */
package com.talnera.storage.support;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.talnera.storage.apk.ApkFile;
import com.talnera.storage.image.ImageItem;
import com.talnera.storage.music.SongItem;
import com.talnera.storage.text.DocumentFile;
import com.talnera.storage.video.VideoFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Has no fields, so the static methods can be called in any order. The Activity is used for its
 * ContentResolver and PackageManager, and in getVideos also to show a toast.
 */
public class MediaQuery {
    /**
     * Lists images newest first. For each row it asks for a mini thumbnail by the image _ID and
     * uses that thumbnail's file path when one exists; otherwise it uses the image's own DATA
     * path. Each image therefore costs one extra query.
     */
    public static ArrayList<ImageItem> getImages(Activity context) {
        ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The getters below read by position: 0 _ID, 1 TITLE, 2 SIZE, 3 BUCKET_DISPLAY_NAME, 4
        // DATA, 5 DATE_ADDED. Reordering this array shifts every field passed to ImageItem.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem imageitem;
                // The _ID is read with getInt(0) and passed as the image id for the thumbnail
                // lookup.
                final Cursor mini = MediaStore.Images.Thumbnails.queryMiniThumbnail(context.getContentResolver(), cursor.getInt(0), MediaStore.Images.Thumbnails.MINI_KIND, null);
                if (mini != null && mini.getCount() > 0) {
                    mini.moveToFirst();
                    String uriThumbnail = mini.getString(mini.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get the
                    // milliseconds that Date expects; for example, 60 becomes 60000. The result is
                    // then formatted as day/month/year.
                    String modifiedDate = DateFormat.format("dd/MM/yyyy", new Date(cursor.getLong(5) * 1000)).toString();
                    // The raw DATE_ADDED seconds are passed along with the formatted text,
                    // followed by the thumbnail path, size, bucket name, title and image path.
                    imageitem = new ImageItem(cursor.getLong(5), modifiedDate, uriThumbnail, cursor.getLong(2), cursor.getString(3), cursor.getString(1), cursor.getString(4));
                } else {
                    String modifiedDate = DateFormat.format("dd/MM/yyyy", new Date(cursor.getLong(5) * 1000)).toString();
                    // With no thumbnail row, the DATA path fills both the thumbnail slot and the
                    // path slot.
                    imageitem = new ImageItem(cursor.getLong(5), modifiedDate, cursor.getString(4), cursor.getLong(2), cursor.getString(3), cursor.getString(1), cursor.getString(4));
                }
                imageItems.add(imageitem);
                // The thumbnail cursor is closed on every row, but only when the query returned
                // one; it is not closed on the empty-count path when it is null.
                if (mini != null) {
                    mini.close();
                }
            }
            cursor.close();
        }
        return imageItems;
    }

    /**
     * Strips only the three exact suffixes ".mp4", ".MP4" and ".MKV", so "clip.mkv" comes back
     * unchanged. Once a suffix matches, replace removes every occurrence of it: "a.mp4" gives "a".
     * A null title throws.
     */
    public static String removeVideoExtension(String title) {
        if (title.endsWith(".mp4")) {
            title = title.replace(".mp4", "");
        } else if (title.endsWith(".MP4")) {
            title = title.replace(".MP4", "");
        } else if (title.endsWith(".MKV")) {
            title = title.replace(".MKV", "");
        }
        return title;
    }

    /**
     * Counts entries whose getSelected() is exactly 0; any other value counts as flagged.
     */
    public static int countUnflaggedVideoFiles(ArrayList<VideoFile> listOfFiles) {
        int count = 0;
        for (int j = 0; j < listOfFiles.size(); j++) {
            // Only the exact value 0 is counted; for example, selected values 0, 1 and 2 give a
            // count of 1.
            if (listOfFiles.get(j).getSelected() == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds media-store rows whose DATA path contains ".apk", and parses each archive with
     * PackageManager. Only archives that parse are kept, each with its icon, package name, version
     * and whether that package is installed. The list can therefore be shorter than
     * getApkFileCount.
     */
    public static ArrayList<ApkFile> getApkFiles(Activity context) {
        ArrayList<ApkFile> apkfiles = new ArrayList<ApkFile>();
        Uri uri = MediaStore.Files.getContentUri("external");
        // In SQLite, LIKE is case-insensitive for ASCII and '%' matches any run of characters. So
        // "/d/A.APK" and "/d/a.apk.bak" both match.
        String selection = MediaStore.Files.FileColumns.DATA + " like ?";
        String[] selectionArgs = new String[]{"%.apk%"};
        // With a null projection every provider column is returned, and columns 1 and 2 are read
        // below as path and size by position. Which columns those are is set by the provider's own
        // column order.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        PackageManager pm = context.getPackageManager();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ApkFile apkFile;
                // getBaseFileName keeps the text after the last slash, extension included:
                // "/d/app.apk" gives "app.apk".
                String title = getBaseFileName(cursor.getString(1));
                String path = cursor.getString(1);
                long fileSize = cursor.getLong(2);
                // Flags of 0 request only basic package data. A null result, returned for an
                // archive PackageManager cannot parse, drops the row.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
                if (packageInfo != null) {
                    // The icon of an archive that isn't installed is read from the archive itself.
                    packageInfo.applicationInfo.sourceDir = path;
                    packageInfo.applicationInfo.publicSourceDir = path;
                    Drawable icon = packageInfo.applicationInfo.loadIcon(pm);
                    String packagename = packageInfo.applicationInfo.packageName;
                    int versioncode = packageInfo.versionCode;
                    String versionname = packageInfo.versionName;
                    // Each kept archive adds one more PackageManager lookup by package name.
                    boolean isInstalled = isPackageInstalled(context, packagename);
                    apkFile = new ApkFile(icon, title, path, packagename, versioncode, versionname, fileSize, isInstalled);
                    apkfiles.add(apkFile);
                }
            }
            cursor.close();
        }
        return apkfiles;
    }

    /**
     * Returns true when PackageManager resolves the package name, and false when it throws
     * NameNotFoundException. The activity list requested by GET_ACTIVITIES is discarded; only
     * whether the lookup succeeds matters.
     */
    public static boolean isPackageInstalled(Activity context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Sums sizes using a different filter from getApkFiles: rows must have MEDIA_TYPE_NONE, and
     * column 1 must end in ".apk". Each size is read with getInt before it is added to the long
     * total.
     */
    public static long getApkTotalSize(Activity context) {
        long totalSize = 0;
        Uri uri = MediaStore.Files.getContentUri("external");

        // The media type is a constant joined directly into the SQL, so no selection arguments are
        // needed and both arguments and sort order stay null.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;

        String[] selectionArgs = null;

        String sortOrder = null;

        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                // endsWith is case-sensitive, so "app.APK" is matched by the query in getApkFiles
                // but is not added here.
                if (name.endsWith(".apk")) {
                    totalSize += cursor.getInt(2);
                }
            }
            cursor.close();
        }
        return totalSize;
    }

    /**
     * Returns the number of matching rows, and -1 when the query gives no cursor.
     */
    public static int getApkFileCount(Activity context) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DATA + " like ?";
        // Uses the same LIKE pattern as getApkFiles but counts raw rows, including archives that
        // getApkFiles would drop because they don't parse.
        String[] selectionArgs = new String[]{"%.apk%"};
        String sortOrder = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
        int count = -1;

        if (cursor != null) {
            // Only the row count is needed, so the cursor is closed without being walked.
            count = cursor.getCount();
            cursor.close();
        }

        return count;
    }

    /**
     * Counts entries whose isChecked() is true; an empty list gives 0.
     */
    public static int countSelectedApkFiles(ArrayList<ApkFile> listOfFiles) {
        int count = 0;
        for (int j = 0; j < listOfFiles.size(); j++) {
            if (listOfFiles.get(j).isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Lists videos in DISPLAY_NAME order, each with a thumbnail path. A cached
     * "<TITLE>_thumbnail.jpg" in the hidden folder is used when present. Otherwise a mini
     * thumbnail bitmap is fetched by _ID, written to that file, and its path used. When neither
     * exists the path is an empty string. The cache key is the TITLE column alone.
     */
    public static ArrayList<VideoFile> getVideos(Activity context) {
        ArrayList<VideoFile> videos = new ArrayList<VideoFile>();
        // Positions read below: 0 _ID, 1 TITLE, 2 DATA, 3 DISPLAY_NAME, 4 DURATION, 5 SIZE.
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC");
        // Thumbnails are cached in ".VideoManager" under the external storage root and reused on
        // later calls. If the folder can't be made, the failure is only logged and the loop still
        // runs, listing the videos without thumbnails.
        File myAppDir = new File(Environment.getExternalStorageDirectory() + "/.VideoManager");
        if (!myAppDir.exists()) {
            boolean thumbnailfolder = myAppDir.mkdir();
            if (!thumbnailfolder) {
                Log.e("specailerror", "" + thumbnailfolder);
            }
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File videothumb = new File(Environment.getExternalStorageDirectory() + "/.VideoManager/" + cursor.getString(1) + "_thumbnail.jpg");
                if (videothumb.exists()) {
                    // The duration is passed as text built from the int value; for example, 125000
                    // becomes "125000". The cached path is rebuilt from the same pieces as
                    // videothumb.
                    videos.add(new VideoFile(cursor.getString(3), cursor.getString(2), cursor.getInt(4) + "", cursor.getLong(5), (Environment.getExternalStorageDirectory() + "/.VideoManager/" + cursor.getString(1) + "_thumbnail.jpg")));
                } else {
                    try {
                        // Passes the row's _ID. A null bitmap sends the row to the empty-thumbnail
                        // branch below.
                        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), cursor.getInt(0), MediaStore.Images.Thumbnails.MINI_KIND, null);
                        if (bitmap != null) {
                            // createNewFile returns false when the file could not be created or
                            // already exists. That case only shows a toast, and writing still goes
                            // ahead because FileOutputStream opens the file itself.
                            if (!videothumb.createNewFile()) {
                                Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
                            }
                            FileOutputStream out = new FileOutputStream(videothumb);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            // The stream is closed before the path is recorded, so later calls
                            // find a complete file in the cache.
                            out.close();
                            videos.add(new VideoFile(cursor.getString(3), cursor.getString(2), cursor.getInt(4) + "", cursor.getLong(5), videothumb.getAbsolutePath()));
                        } else {
                            // An empty string marks a video listed without a thumbnail.
                            videos.add(new VideoFile(cursor.getString(3), cursor.getString(2), cursor.getInt(4) + "", cursor.getLong(5), ""));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A thumbnail that can't be written leaves the video listed without one.
                        videos.add(new VideoFile(cursor.getString(3), cursor.getString(2), cursor.getInt(4) + "", cursor.getLong(5), ""));
                    }
                }
            }
            cursor.close();
        }
        return videos;
    }

    public static int getVideoCount(Activity context) {
        // Stays -1 when the query gives no cursor; otherwise it becomes the row count, which can
        // be 0.
        int count = -1;
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // A null projection is used because only the row count is read.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Adds up the SIZE column over all video rows. It returns 0 when there is no cursor or no
     * rows.
     */
    public static long getVideoTotalSize(Activity context) {
        long totalsize = 0;
        String[] projection = {MediaStore.Video.Media.SIZE};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                totalsize += cursor.getLong(0);
            }
            cursor.close();
        }
        return totalsize;
    }

    /**
     * Computes the same sum as getVideoTotalSize and returns it as text through SizeFormatter; the
     * sort order does not change the sum.
     */
    public static String getVideoTotalSizeText(Activity context) {
        long totalsize = 0;
        String[] projection = {MediaStore.Video.Media.SIZE};
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                totalsize += cursor.getLong(0);
            }
            cursor.close();
        }
        return SizeFormatter.format(totalsize);
    }

    /**
     * Counts every audio row with no IS_MUSIC, ringtone or notification filter. The result can
     * differ from the number of items getMusicFiles returns.
     */
    public static int getAudioCount(Activity context) {
        int count = -1;
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Adds sizes from three separate queries: music, ringtone and notification. Each query adds
     * its own rows, so a row that matches two flags is added by both; a 3 MB file that is both
     * music and ringtone adds 6 MB.
     */
    public static long getAudioTotalSize(Activity context) {
        long totalSize = 0;
        String[] projection = {MediaStore.Audio.Media.SIZE};
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        //加入所有音频
        Cursor cursor1 = context.getContentResolver().query(uri, projection, MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0", null, null);

        if (cursor1 != null) {
            while (cursor1.moveToNext()) {
                totalSize += cursor1.getLong(0);
            }
            cursor1.close();
        }

        Cursor cursor2 = context.getContentResolver().query(uri, projection, MediaStore.Audio.AudioColumns.IS_RINGTONE + " != 0", null, null);

        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                totalSize += cursor2.getLong(0);
            }
            cursor2.close();
        }

        Cursor cursor3 = context.getContentResolver().query(uri, projection, MediaStore.Audio.AudioColumns.IS_NOTIFICATION + " != 0", null, null);
        if (cursor3 != null) {
            while (cursor3.moveToNext()) {
                totalSize += cursor3.getLong(0);
            }
            cursor3.close();
        }
        return totalSize;
    }

    /**
     * Builds one list from three queries run in order: music, then ringtones, then notifications.
     * Each query is sorted by DISPLAY_NAME, so the result is three sorted runs joined together
     * rather than one sorted list. A row that matches several flags appears once per matching
     * query.
     */
    public static ArrayList<SongItem> getMusicFiles(Activity context) {
        ArrayList<SongItem> musics = new ArrayList<SongItem>();
        // Positions read below: 0 ARTIST, 1 DISPLAY_NAME, 2 DURATION, 3 SIZE, 4 DATA.
        String[] projection = new String[]{
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATA};
        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursorm1 = context.getContentResolver().query(audioUri, projection, MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DISPLAY_NAME + " ASC");
        if (cursorm1 != null) {
            while (cursorm1.moveToNext()) {
                // The title is DISPLAY_NAME cut at the first '-' with ".mp3" then removed.
                // "track01.mp3" gives "track01", while "Band - Song.mp3" gives "Band " because the
                // cut happens before the extension check. Duration is passed as text and size is
                // read as an int.
                musics.add(new SongItem(removeMp3Extension(getPrefixBeforeDash(cursorm1.getString(1))), cursorm1.getInt(2) + "", cursorm1.getString(0), cursorm1.getInt(3), cursorm1.getString(4)));
            }
            cursorm1.close();
        }
        Cursor cursorm2 = context.getContentResolver().query(audioUri, projection, MediaStore.Audio.AudioColumns.IS_RINGTONE + " != 0", null, MediaStore.Audio.Media.DISPLAY_NAME + " ASC");
        if (cursorm2 != null) {
            while (cursorm2.moveToNext()) {
                musics.add(new SongItem(removeMp3Extension(getPrefixBeforeDash(cursorm2.getString(1))), cursorm2.getInt(2) + "", cursorm2.getString(0), cursorm2.getInt(3), cursorm2.getString(4)));
            }
            cursorm2.close();
        }
        Cursor cursorm3 = context.getContentResolver().query(audioUri, projection, MediaStore.Audio.AudioColumns.IS_NOTIFICATION + " != 0", null, MediaStore.Audio.Media.DISPLAY_NAME + " ASC");
        if (cursorm3 != null) {
            while (cursorm3.moveToNext()) {
                musics.add(new SongItem(removeMp3Extension(getPrefixBeforeDash(cursorm3.getString(1))), cursorm3.getInt(2) + "", cursorm3.getString(0), cursorm3.getInt(3), cursorm3.getString(4)));
            }
            cursorm3.close();
        }
        return musics;
    }

    /**
     * Counts documents with nine exact-MIME queries, one per extension: pdf, doc, html, docx, xls,
     * xlsx, ppt, pptx and txt. The counts are summed, and a missing cursor adds 0, so this method
     * never returns -1.
     */
    public static int getDocumentCount(Activity context) {
        int totalcount = 0;
        Uri uri = MediaStore.Files.getContentUri("external");
        // Each MIME string comes from MimeTypeMap's extension table. If two of these extensions
        // mapped to the same type, those rows would be counted twice.
        String mime_PDF = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String mime_word = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String mime_html = MimeTypeMap.getSingleton().getMimeTypeFromExtension("html");
        String mime_word_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        String mime_excel = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String mime_excel_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        String mime_ppt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String mime_ppt_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        String mime_txt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        // Equality on MIME_TYPE only counts rows whose stored type is exactly the mapped string;
        // the file's extension is not checked.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{mime_PDF};
        String sortOrder = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            totalcount = totalcount + cursor.getCount();
            cursor.close();
        }
        String[] selectionArgs1 = new String[]{mime_word};
        Cursor cursor1 = context.getContentResolver().query(uri, null, selection, selectionArgs1, sortOrder);
        if (cursor1 != null) {
            totalcount = totalcount + cursor1.getCount();
            cursor1.close();
        }
        String[] selectionArgs2 = new String[]{mime_html};
        Cursor cursor2 = context.getContentResolver().query(uri, null, selection, selectionArgs2, sortOrder);
        if (cursor2 != null) {
            totalcount = totalcount + cursor2.getCount();
            cursor2.close();
        }

        String[] selectionArgs3 = new String[]{mime_word_x};
        Cursor cursor3 = context.getContentResolver().query(uri, null, selection, selectionArgs3, sortOrder);
        if (cursor3 != null) {
            totalcount = totalcount + cursor3.getCount();
            cursor3.close();
        }
        String[] selectionArgs4 = new String[]{mime_excel};
        Cursor cursor4 = context.getContentResolver().query(uri, null, selection, selectionArgs4, sortOrder);
        if (cursor4 != null) {
            totalcount = totalcount + cursor4.getCount();
            cursor4.close();
        }
        String[] selectionArgs5 = new String[]{mime_excel_x};
        Cursor cursor5 = context.getContentResolver().query(uri, null, selection, selectionArgs5, sortOrder);
        if (cursor5 != null) {
            totalcount = totalcount + cursor5.getCount();
            cursor5.close();
        }

        String[] selectionArgs6 = new String[]{mime_ppt};
        Cursor cursor6 = context.getContentResolver().query(uri, null, selection, selectionArgs6, sortOrder);
        if (cursor6 != null) {
            totalcount = totalcount + cursor6.getCount();
            cursor6.close();
        }

        String[] selectionArgs7 = new String[]{mime_ppt_x};
        Cursor cursor7 = context.getContentResolver().query(uri, null, selection, selectionArgs7, sortOrder);
        if (cursor7 != null) {
            totalcount = totalcount + cursor7.getCount();
            cursor7.close();
        }

        String[] selectionArgs8 = new String[]{mime_txt};
        Cursor cursor8 = context.getContentResolver().query(uri, null, selection, selectionArgs8, sortOrder);
        if (cursor8 != null) {
            totalcount = totalcount + cursor8.getCount();
            cursor8.close();
        }
        return totalcount;
    }

    /**
     * Sums SIZE over the same nine MIME types as getDocumentCount. The queries run in a different
     * order (ppt before pptx, xlsx eighth), which does not change the total.
     */
    public static long getDocumentTotalSize(Activity context) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.SIZE};
        String mime_PDF = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String mime_word = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String mime_html = MimeTypeMap.getSingleton().getMimeTypeFromExtension("html");
        String mime_word_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        String mime_excel = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String mime_excel_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        String mime_ppt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String mime_ppt_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        String mime_txt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        // Each query gets its own one-element argument array holding its MIME string.
        String[] pdfArr = new String[1];
        pdfArr[0] = mime_PDF;
        String[] wordArr = new String[1];
        wordArr[0] = mime_word;
        String[] htmlArr = new String[1];
        htmlArr[0] = mime_html;
        String[] wordXArr = new String[1];
        wordXArr[0] = mime_word_x;
        String[] excelArr = new String[1];
        excelArr[0] = mime_excel;
        String[] excelXArr = new String[1];
        excelXArr[0] = mime_excel_x;
        String[] pptXArr = new String[1];
        pptXArr[0] = mime_ppt_x;
        String[] pptArr = new String[1];
        pptArr[0] = mime_ppt;
        String[] txtArr = new String[1];
        txtArr[0] = mime_txt;
        String sortOrder = null;

        long totalSize = 0;

        Cursor cursor1 = context.getContentResolver().query(uri, projection, selection, pdfArr, sortOrder);
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {
                totalSize += cursor1.getLong(0);
            }
            cursor1.close();
        }
        Cursor cursor2 = context.getContentResolver().query(uri, projection, selection, wordArr, sortOrder);
        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                totalSize += cursor2.getLong(0);
            }
            cursor2.close();
        }
        Cursor cursor3 = context.getContentResolver().query(uri, projection, selection, htmlArr, sortOrder);
        if (cursor3 != null) {
            while (cursor3.moveToNext()) {
                totalSize += cursor3.getLong(0);
            }
            cursor3.close();
        }
        Cursor cursor4 = context.getContentResolver().query(uri, projection, selection, wordXArr, sortOrder);
        if (cursor4 != null) {
            while (cursor4.moveToNext()) {
                totalSize += cursor4.getLong(0);
            }
            cursor4.close();
        }
        Cursor cursor5 = context.getContentResolver().query(uri, projection, selection, excelArr, sortOrder);
        if (cursor5 != null) {
            while (cursor5.moveToNext()) {
                totalSize += cursor5.getLong(0);
            }
            cursor5.close();
        }
        Cursor cursor6 = context.getContentResolver().query(uri, projection, selection, pptArr, sortOrder);
        if (cursor6 != null) {
            while (cursor6.moveToNext()) {
                totalSize += cursor6.getLong(0);
            }
            cursor6.close();
        }
        Cursor cursor7 = context.getContentResolver().query(uri, projection, selection, pptXArr, sortOrder);
        if (cursor7 != null) {
            while (cursor7.moveToNext()) {
                totalSize += cursor7.getLong(0);
            }
            cursor7.close();
        }
        Cursor cursor8 = context.getContentResolver().query(uri, projection, selection, excelXArr, sortOrder);
        if (cursor8 != null) {
            while (cursor8.moveToNext()) {
                totalSize += cursor8.getLong(0);
            }
            cursor8.close();
        }

        Cursor cursor9 = context.getContentResolver().query(uri, projection, selection, txtArr, sortOrder);
        if (cursor9 != null) {
            while (cursor9.moveToNext()) {
                totalSize += cursor9.getLong(0);
            }
            cursor9.close();
        }
        return totalSize;
    }

    /**
     * Returns documents grouped by query order: pdf, doc, html, docx, xls, ppt, pptx, xlsx, txt.
     * Within each group the provider's order is kept because sortOrder is null. Each row is tagged
     * with a category label, and old and new formats share a label: doc and docx are "WORD", ppt
     * and pptx are "PPT".
     */
    public static ArrayList<DocumentFile> getDocuments(Activity context) {
        ArrayList<DocumentFile> documentFiles = new ArrayList<DocumentFile>();
        Uri uri = MediaStore.Files.getContentUri("external");
        // Positions read below: 0 DISPLAY_NAME, 1 SIZE, 2 DATA. DocumentFile receives the label,
        // name, path and size, in that order.
        String[] projection = {MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATA};
        String mime_PDF = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String mime_word = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String mime_html = MimeTypeMap.getSingleton().getMimeTypeFromExtension("html");
        String mime_word_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        String mime_excel = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String mime_excel_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        String mime_ppt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String mime_ppt_x = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        String mime_txt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] pdfArr = new String[1];
        pdfArr[0] = mime_PDF;
        String[] wordArr = new String[1];
        wordArr[0] = mime_word;
        String[] htmlArr = new String[1];
        htmlArr[0] = mime_html;
        String[] wordXArr = new String[1];
        wordXArr[0] = mime_word_x;
        String[] excelArr = new String[1];
        excelArr[0] = mime_excel;
        String[] excelXArr = new String[1];
        excelXArr[0] = mime_excel_x;
        String[] pptXArr = new String[1];
        pptXArr[0] = mime_ppt_x;
        String[] pptArr = new String[1];
        pptArr[0] = mime_ppt;
        String[] txtArr = new String[1];
        txtArr[0] = mime_txt;

        String sortOrder = null;

        Cursor cursor1 = context.getContentResolver().query(uri, projection, selection, pdfArr, sortOrder);
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("PDF", cursor1.getString(0), cursor1.getString(2), cursor1.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor1.close();
        }

        Cursor cursor2 = context.getContentResolver().query(uri, projection, selection, wordArr, sortOrder);
        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("WORD", cursor2.getString(0), cursor2.getString(2), cursor2.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor2.close();
        }
        Cursor cursor3 = context.getContentResolver().query(uri, projection, selection, htmlArr, sortOrder);
        if (cursor3 != null) {
            while (cursor3.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("HTML", cursor3.getString(0), cursor3.getString(2), cursor3.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor3.close();
        }
        Cursor cursor4 = context.getContentResolver().query(uri, projection, selection, wordXArr, sortOrder);
        if (cursor4 != null) {
            while (cursor4.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("WORD", cursor4.getString(0), cursor4.getString(2), cursor4.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor4.close();
        }
        Cursor cursor5 = context.getContentResolver().query(uri, projection, selection, excelArr, sortOrder);
        if (cursor5 != null) {
            while (cursor5.moveToNext()) {
                // The two Excel queries, here and for xlsx, share this exact label text.
                DocumentFile documentFile = new DocumentFile("Exel", cursor5.getString(0), cursor5.getString(2), cursor5.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor5.close();
        }
        Cursor cursor6 = context.getContentResolver().query(uri, projection, selection, pptArr, sortOrder);
        if (cursor6 != null) {
            while (cursor6.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("PPT", cursor6.getString(0), cursor6.getString(2), cursor6.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor6.close();
        }
        Cursor cursor7 = context.getContentResolver().query(uri, projection, selection, pptXArr, sortOrder);
        if (cursor7 != null) {
            while (cursor7.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("PPT", cursor7.getString(0), cursor7.getString(2), cursor7.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor7.close();
        }
        Cursor cursor8 = context.getContentResolver().query(uri, projection, selection, excelXArr, sortOrder);
        if (cursor8 != null) {
            while (cursor8.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("Exel", cursor8.getString(0), cursor8.getString(2), cursor8.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor8.close();
        }
        Cursor cursor9 = context.getContentResolver().query(uri, projection, selection, txtArr, sortOrder);
        if (cursor9 != null) {
            while (cursor9.moveToNext()) {
                DocumentFile documentFile = new DocumentFile("TXT", cursor9.getString(0), cursor9.getString(2), cursor9.getLong(1));
                documentFiles.add(documentFile);
            }
            cursor9.close();
        }
        return documentFiles;
    }

    /**
     * Counts entries whose isChecked() is false; an empty list gives 0.
     */
    public static int countUnmarkedDocumentFiles(ArrayList<DocumentFile> object) {
        int count = 0;
        for (int j = 0; j < object.size(); j++) {
            if (!object.get(j).isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Scans from the end for the last '/' and returns what follows it: "/x/a.txt" has its slash at
     * 2 and gives "a.txt". With no slash, lastSlash stays 0 and substring(1) drops the first
     * character, so "a.txt" gives ".txt". An empty path throws StringIndexOutOfBoundsException.
     */
    public static String getFileName(String path) {
        int lastSlash = 0;
        for (int i = path.length() - 1; i >= 0; i--) {
            if ("/".compareTo(String.valueOf(path.charAt(i))) == 0) {
                lastSlash = i;
                break;
            }
        }
        String fileName = path.substring(lastSlash + 1);
        return fileName;
    }

    /**
     * Has the same body and edge cases as getFileName; getApkFiles uses it for APK titles.
     */
    public static String getBaseFileName(String path) {
        int lastSlash = 0;
        for (int i = path.length() - 1; i >= 0; i--) {
            if ("/".compareTo(String.valueOf(path.charAt(i))) == 0) {
                lastSlash = i;
                break;
            }
        }
        String fileName = path.substring(lastSlash + 1);
        return fileName;
    }


    /**
     * Returns the text before the last slash: "/sdcard/a.txt" gives "/sdcard", and "/a.txt" gives
     * "". With no slash, lastSlash stays 0 and the result is also "".
     */
    public static String getParentPath(String path) {
        int lastSlash = 0;
        for (int i = path.length() - 1; i >= 0; i--) {
            if ("/".compareTo(String.valueOf(path.charAt(i))) == 0) {
                lastSlash = i;
                break;
            }
        }
        String parentPath = path.substring(0, lastSlash);
        return parentPath;
    }

    /**
     * Copies characters until the first '-'. "Band-Song.mp3" gives "Band", a string with no dash
     * comes back whole, and a leading dash gives "".
     */
    public static String getPrefixBeforeDash(String path) {
        String prefix = "";
        for (int i = 0; i < path.length(); i++) {
            if ("-".compareTo(String.valueOf(path.charAt(i))) == 0) {
                break;
            } else
                prefix = prefix + String.valueOf(path.charAt(i));
        }
        return prefix;
    }

    /**
     * Drops exactly the first five characters: "abcdefg" gives "fg". Input shorter than five
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String stripPrefix(String path) {
        String stripped = path.substring(5);
        return stripped;
    }

    /**
     * Only the lowercase ".mp3" suffix is matched, so "song.MP3" comes back unchanged.
     */
    public static String removeMp3Extension(String title) {
        if (title.endsWith(".mp3")) {
            title = title.replace(".mp3", "");
        }
        return title;
    }

    /**
     * Counts songs whose isChecked() is false; an empty list gives 0.
     */
    public static int countUnflaggedMusicFiles(ArrayList<SongItem> listOfFiles) {
        int count = 0;
        for (int j = 0; j < listOfFiles.size(); j++) {
            if (!listOfFiles.get(j).isChecked()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Adds up the SIZE column over every image row and returns 0 when there is no cursor.
     */
    public static long getImagesTotalSize(Activity context) {
        long totalSize = 0;
        String[] projection = {MediaStore.Files.FileColumns.SIZE};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = context.getContentResolver().query(uri, projection, null, null, null);
        if (cur != null) {
            while (cur.moveToNext()) {
                totalSize = totalSize + cur.getLong(0);
            }
            cur.close();
        }
        return totalSize;
    }
}
