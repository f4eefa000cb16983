// Stand-in for the device's media store ("media" authority) under Robolectric: NOT app code.
// Robolectric's own media provider has the columns but no rows, so this one answers from a fresh
// walk of Environment.getExternalStorageDirectory() on every query (a deleted or new file shows at
// once; no scanner). Registered with Robolectric.setupContentProvider(MediaStoreStandIn.class, "media")
// by DeviceStandIn.install(), which replaces the provider Robolectric registers for "media".
// Thumbnails: images/thumbnails answers an empty cursor; Video.Thumbnails.getThumbnail does not reach
// this provider (DeviceStandIn gives Robolectric's ShadowMediaStore a placeholder bitmap instead).
package com.talnera.storage.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreStandIn extends ContentProvider {
    /** Null-projection column order of every table; the files table must start _id, _data, _size. */
    static final String[] COLUMNS = {"_id", "_data", "_size", "_display_name", "title", "mime_type",
            "media_type", "date_added", "date_modified", "bucket_display_name", "artist", "duration",
            "is_music", "is_ringtone", "is_notification", "is_alarm"};
    static final String[] THUMB_COLUMNS = {"_id", "_data", "image_id", "kind", "width", "height"};
    private static final Pattern CLAUSE =
            Pattern.compile("(?i)\\s*(\\w+)\\s*(=|!=|<>|like)\\s*(\\?|-?\\d+)\\s*");
    private final Map<String, Long> ids = new HashMap<>(); // stable _id per path across walks

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> seg = uri.getPathSegments();
        if (seg.size() >= 3 && seg.get(1).equals("images") && seg.get(2).equals("thumbnails")) {
            return new MatrixCursor(projection != null ? projection : THUMB_COLUMNS); // no thumbnails kept
        }
        int type = mediaTypeOf(uri);
        String[] cols = projection != null ? projection : COLUMNS;
        int[] idx = new int[cols.length];
        for (int i = 0; i < cols.length; i++) idx[i] = column(cols[i]);
        List<Object[]> rows = new ArrayList<>();
        for (Object[] row : walk()) {
            if ((type < 0 || row[6].equals((long) type)) && matches(row, selection, args)) rows.add(row);
        }
        if (sort != null && !sort.trim().isEmpty()) rows.sort(comparator(sort));
        MatrixCursor c = new MatrixCursor(cols, rows.size());
        for (Object[] row : rows) {
            Object[] out = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) out[i] = row[idx[i]];
            c.addRow(out);
        }
        return c;
    }

    /** -1 for the files table, else the media_type the table holds. */
    private static int mediaTypeOf(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String table = seg.size() > 1 ? seg.get(1) : "";
        switch (table) {
            case "file": return -1;
            case "images": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "audio": return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            case "video": return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            default: throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static int column(String name) {
        for (int i = 0; i < COLUMNS.length; i++) if (COLUMNS[i].equalsIgnoreCase(name.trim())) return i;
        throw new IllegalArgumentException("no such column: " + name);
    }

    /** One row per regular file under external storage, as the scanner would index it. */
    private List<Object[]> walk() {
        List<Object[]> rows = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        File appCache = getContext().getExternalCacheDir(); // Robolectric puts it at <root>/<pkg>-cache
        Deque<File> dirs = new ArrayDeque<>(Collections.singleton(root));
        while (!dirs.isEmpty()) {
            File dir = dirs.pop();
            File[] kids = dir.listFiles();
            if (kids == null) continue;
            // as the scanner does, a .nomedia file or a hidden folder keeps media out of the tables
            boolean noMedia = new File(dir, ".nomedia").exists() || dir.getName().startsWith(".");
            Arrays.sort(kids);
            for (File f : kids) {
                String rel = root.toURI().relativize(f.toURI()).getPath();
                // app-private folders are not scanned (on a device the external cache is under Android/data)
                if (rel.startsWith("Android/data") || rel.startsWith("Android/obb") || f.equals(appCache)) continue;
                if (f.isDirectory()) { dirs.add(f); continue; }
                rows.add(row(f, rel, noMedia));
            }
        }
        return rows;
    }

    private Object[] row(File f, String rel, boolean noMedia) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        long type = noMedia || mime == null ? 0 : mime.startsWith("image/") ? 1
                : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
        String low = "/" + rel.toLowerCase(Locale.ROOT); // scanner flags audio by folder name
        boolean audio = type == 2;
        long ringtone = audio && low.contains("/ringtones/") ? 1 : 0;
        long notification = audio && low.contains("/notifications/") ? 1 : 0;
        long alarm = audio && low.contains("/alarms/") ? 1 : 0;
        long music = audio && ringtone + notification + alarm == 0 ? 1 : 0;
        Long id;
        synchronized (ids) {
            id = ids.computeIfAbsent(f.getAbsolutePath(), p -> (long) ids.size() + 1);
        }
        long modified = f.lastModified() / 1000;
        return new Object[] {id, f.getAbsolutePath(), f.length(), name,
                dot < 0 ? name : name.substring(0, dot), mime, type, modified, modified,
                f.getParentFile().getName(), audio ? MediaStore.UNKNOWN_STRING : null,
                type == 2 || type == 3 ? 0L : null, // duration: not read from the file, so 0
                audio ? music : null, audio ? ringtone : null, audio ? notification : null, audio ? alarm : null};
    }

    /** Parses "col=?", "col=<n>", "col != 0", "col like ?", joined by AND; null selects all. */
    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) return true;
        int arg = 0;
        for (String clause : selection.split("(?i)\\s+and\\s+")) {
            Matcher m = CLAUSE.matcher(clause);
            if (!m.matches()) throw new IllegalArgumentException("unsupported selection: " + selection);
            Object v = row[column(m.group(1))];
            String want = m.group(3).equals("?") ? args[arg++] : m.group(3);
            String op = m.group(2).toLowerCase(Locale.ROOT);
            if (v == null || want == null) return false; // SQL: NULL compares to nothing
            boolean ok;
            if (op.equals("like")) {
                StringBuilder re = new StringBuilder();
                for (char ch : want.toCharArray()) {
                    re.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
                }
                ok = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
                        .matcher(v.toString()).matches();
            } else {
                boolean eq = v instanceof Long && want.matches("-?\\d+")
                        ? v.equals(Long.parseLong(want)) : v.toString().equals(want);
                ok = op.equals("=") == eq;
            }
            if (!ok) return false;
        }
        return true;
    }

    /** "<col> [asc|desc]" terms, comma separated; NULL sorts first as in SQLite. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Object[]> comparator(String sort) {
        Comparator<Object[]> all = (a, b) -> 0;
        for (String term : sort.split(",")) {
            String[] p = term.trim().split("\\s+");
            int col = column(p[0]);
            Comparator<Object[]> one = Comparator.comparing(r -> (Comparable) r[col],
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            all = all.thenComparing(p.length > 1 && p[1].equalsIgnoreCase("desc") ? one.reversed() : one);
        }
        return all;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
    @Override public int delete(Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { throw new UnsupportedOperationException(); }
}
