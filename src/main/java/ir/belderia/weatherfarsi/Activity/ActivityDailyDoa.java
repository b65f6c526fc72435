/*
 * Shows two shuffled lists in one ListView: sayings from Utils.getSokhanan() and hadith entries
 * parsed from a raw XML resource. onCreate installs the data-binding layout into root before
 * prepareViews runs, because prepareViews builds both adapters and attaches the sayings adapter to
 * root.lstContent. setViewFunctions then wires the two title tabs, which swap the adapter shown
 * and restyle the titles, and the back image. Each row has a share label that sends its text
 * through an ACTION_SEND chooser.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.util.CircleTransform;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.IterableNodeList;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.constructor.SokhanBozorgan;
import ir.belderia.weatherfarsi.databinding.ActivityDailyDoaBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ActivityDailyDoa extends ActivityParent {
    /**
     * Holds the generated binding, so every view here is reached as a field of root rather than
     * through findViewById.
     */
    ActivityDailyDoaBinding root;
    sokhanItemAdapter sokhanAdapter;
    hadisItemAdapter hadisAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_daily_doa);
        prepareViews();
        setViewFunctions();
        setUI();
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();

        final ArrayList<SokhanBozorgan> sokhananItems = new ArrayList<>();
        List<SokhanBozorgan> sokhanan = Utils.getInstance().getSokhanan();
        // One random draw per saying, with replacement, so the same saying can appear more than
        // once in the list.
        for (int j = 0; j < sokhanan.size(); j++) {
            SokhanBozorgan item = sokhanan.get((int) (Math.random() * sokhanan.size()));
            sokhananItems.add(item);
        }
        sokhanAdapter = new sokhanItemAdapter(this, sokhananItems);
        // The sayings list is shown first; hadisAdapter is built below but is only attached when
        // the hadith tab is tapped.
        root.lstContent.setAdapter(sokhanAdapter);

        final ArrayList<Ahadis> hadisItems = new ArrayList<>();
        List<Ahadis> ahadisList = loadAhadis();
        // Hadith entries are drawn by the same random sampling as the sayings, so this list is as
        // long as the parsed list and is empty when parsing produced nothing.
        for (int i = 0; i < ahadisList.size(); i++) {
            Ahadis hadis = ahadisList.get((int) (Math.random() * ahadisList.size()));
            hadisItems.add(hadis);
        }
        hadisAdapter = new hadisItemAdapter(this, hadisItems);

    }

    /**
     * Reads the raw ahadis resource as a DOM tree and builds one Ahadis per "h" element from its
     * year, month, day, hadis and sokhan attributes. The stream is closed by try-with-resources. A
     * configuration, parse or read error is printed, and the list built so far is returned.
     * Because parsing finishes before the loop starts, a parse failure returns an empty list.
     */
    public List<Ahadis> loadAhadis() {
        List<Ahadis> ahadis = new ArrayList<>();
        try (InputStream stream = App.context.getResources().openRawResource(R.raw.ahadis)) {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = builder.parse(stream);
            NodeList hadisNodes = document.getElementsByTagName("h");
            for (Node node : new IterableNodeList(hadisNodes)) {
                NamedNodeMap attrs = node.getAttributes();
                int year = Integer.parseInt(attrs.getNamedItem("year").getNodeValue());
                int month = Integer.parseInt(attrs.getNamedItem("month").getNodeValue());

                int day = Integer.parseInt(attrs.getNamedItem("day").getNodeValue());
                String hadis = attrs.getNamedItem("hadis").getNodeValue();

                String sokhan = attrs.getNamedItem("sokhan").getNodeValue();
                // An entry whose PersianDate constructor throws is skipped on its own, and the
                // remaining elements are still read.
                try {
                    PersianDate date = new PersianDate(year, month, day);
                    ahadis.add(new Ahadis(date, hadis, sokhan));
                } catch (Exception ignored) {
                }
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ahadis;
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        // The hadith tab shows the hadith adapter, colours its own title blue and the sayings
        // title grey, and on API 21+ lifts it above the other title. setElevation only exists from
        // API 21.
        root.llHadisTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.lstContent.setAdapter(hadisAdapter);
                root.txtHadisTitle.setTextColor(Color.parseColor("#035789"));
                root.txtSokhanTitle.setTextColor(Color.parseColor("#686868"));
                if (Build.VERSION.SDK_INT >= 21){
                    root.txtSokhanTitle.setElevation(5f);
                    root.txtHadisTitle.setElevation(10f);
                }
            }
        });

        // This mirrors the hadith tab: it shows the sayings adapter and swaps the colours and
        // elevations.
        root.llSokhanTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.lstContent.setAdapter(sokhanAdapter);
                root.txtSokhanTitle.setTextColor(Color.parseColor("#035789"));
                root.txtHadisTitle.setTextColor(Color.parseColor("#686868"));
                if (Build.VERSION.SDK_INT >= 21){
                    root.txtHadisTitle.setElevation(5f);
                    root.txtSokhanTitle.setElevation(10f);
                }
            }
        });
        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Binds SokhanBozorgan rows and reuses convertView when one is given. Every field and the
     * share listener are set again on each call, because a recycled view still holds the previous
     * row's text, picture and listener.
     */
    public class sokhanItemAdapter extends ArrayAdapter<SokhanBozorgan> {
        public sokhanItemAdapter(Context context, ArrayList<SokhanBozorgan> items) {
            super(context, R.layout.sokhan_list_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SokhanBozorgan item = getItem(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.sokhan_list_item, parent, false);
            }
            TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
            TextView txtMatn = (TextView) convertView.findViewById(R.id.txtMatn);
            TextView txtShare = (TextView) convertView.findViewById(R.id.txtShare);
            ImageView imgMan = (ImageView) convertView.findViewById(R.id.imgMan);
            ImageView imgShare = (ImageView) convertView.findViewById(R.id.imgShare);

            Utils utils = Utils.getInstance();
            utils.prepareTextView(txtName);
            utils.prepareTextView(txtShare);
            utils.prepareTextView(txtMatn);

            txtMatn.setText(item.getMatn());
            txtName.setText(item.getName());

            Picasso.with(App.context)
                    .load("file:///android_asset/" + item.getPicName())
                    .transform(new CircleTransform())
                    .into(imgMan);

            // The listener is replaced on each bind, so the captured item is always the row
            // currently displayed.
            txtShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, item.getMatn());
                    startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری"));
                }
            });

            return convertView;
        }
    }

    /**
     * Hadith rows show only the hadis text and a share label. The date and sokhan held by Ahadis
     * are not displayed here.
     */
    public class hadisItemAdapter extends ArrayAdapter<Ahadis> {

        public hadisItemAdapter(Context context, ArrayList<Ahadis> items) {
            super(context, R.layout.hadis_list_item, items);
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, ViewGroup parent) {
            final Ahadis item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.hadis_list_item, parent, false);
            }
            TextView txtHadis = (TextView) convertView.findViewById(R.id.txtHadis);
            TextView txtShare = (TextView) convertView.findViewById(R.id.txtShare);

            Utils.getInstance().prepareTextView(txtHadis);
            Utils.getInstance().prepareTextView(txtShare);

            txtHadis.setText(item.getHadis());

            txtShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, item.getHadis());
                    startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری"));

                }
            });

            return convertView;
        }
    }
}
