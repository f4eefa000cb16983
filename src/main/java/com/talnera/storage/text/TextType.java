/*
 * Groups the documents from MediaQuery.getDocuments into six categories by their type string and
 * lists each category with its icon and summed size. Files are copied into per-type lists, and
 * sumSize totals each list. The six totals become DocumentType rows shown by DocumentTypeAdapter.
 * The screen only displays these totals: the floating button shows a toast, and both the
 * navigation button and the home item finish the activity.
 */
package com.talnera.storage.text;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

import app.res.AndroidUtils;
import app.res.ColorIds;
import app.res.Drawables;
import app.res.Ids;
import app.res.Layouts;
import app.res.StringResources;

public class TextType extends AppCompatActivity {

    ListView listView;
    DocumentTypeAdapter adapter;
    ArrayList<DocumentFile> files;
    ArrayList<DocumentFile> pdfFiles;
    ArrayList<DocumentFile> wordFiles;
    ArrayList<DocumentFile> htmlFiles;
    ArrayList<DocumentFile> excelFiles;
    ArrayList<DocumentFile> pptFiles;
    ArrayList<DocumentFile> txtFiles;
    ArrayList<DocumentType> typeItems;
    private Toolbar toolbar;

    /**
     * Adds the size of every entry; an empty category yields 0, so a type with no files still gets
     * a row with zero size.
     */
    public long sumSize(ArrayList<DocumentFile> list){
        long size = 0L;
        for(int i = 0;i<list.size();i++){
            size += list.get(i).getSize();
        }
        return size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The status bar color can only be set from Lollipop on. The translucent flag is cleared
        // and bar-background drawing is enabled first so that the color takes effect.
        if (AndroidUtils.isLollipopOrLater()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ColorIds.status_bar_document));
        }
        setContentView(Layouts.text_type);

        toolbar = findViewById(Ids.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(StringResources.document_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new TypeBackListener(this));


        pdfFiles = new ArrayList<>();
        wordFiles = new ArrayList<>();
        htmlFiles = new ArrayList<>();
        excelFiles = new ArrayList<>();
        pptFiles = new ArrayList<>();
        txtFiles = new ArrayList<>();

        files = MediaQuery.getDocuments(this);

        // Matching is exact and case-sensitive against the six labels, "Exel" included, and a file
        // whose type matches none falls into no category. Each match stores a fresh copy whose
        // checked flag starts false.
        for(int i=0;i<files.size();i++){
            if(files.get(i).getType().compareTo("PDF") == 0){
                pdfFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }else if(files.get(i).getType().compareTo("WORD") == 0){
                wordFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }else if(files.get(i).getType().compareTo("HTML") == 0){
                htmlFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }else if(files.get(i).getType().compareTo("Exel") == 0){
                excelFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }else if(files.get(i).getType().compareTo("PPT") == 0){
                pptFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }else if(files.get(i).getType().compareTo("TXT") == 0){
                txtFiles.add(new DocumentFile(files.get(i).getType(),files.get(i).getName(),files.get(i).getPath(),files.get(i).getSize()));
            }
        }

        // The three arrays are parallel: index i gives a category's icon, label and total, in the
        // same order as the branches above.
        int icon[] = {Drawables.pdf,Drawables.word,Drawables.html,Drawables.exel,Drawables.ppt,Drawables.txt};
        String name[] = {"PDF","WORD","HTML","Exel","PPT","TXT"};
        long size[] = {sumSize(pdfFiles),sumSize(wordFiles),sumSize(htmlFiles),sumSize(excelFiles),sumSize(pptFiles),sumSize(txtFiles)};

        typeItems = new ArrayList<>();

        // The bound 6 is the length of those arrays, so changing the number of categories means
        // changing it as well.
        for(int i=0;i<6;i++){
            typeItems.add(new DocumentType(icon[i],name[i],size[i]));
        }

        listView = findViewById(Ids.listView);

        // The text_row layout must contain the icon view that DocumentTypeViewHolder looks up,
        // since getView sets its background without a null check.
        adapter = new DocumentTypeAdapter(this,Layouts.text_row,typeItems);
        listView.setAdapter(adapter);

        FloatingActionButton fab = findViewById(Ids.fab);
        fab.setOnClickListener(new ComingSoonListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the home item is handled, but true is returned for every item, so no selection
        // reaches the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
