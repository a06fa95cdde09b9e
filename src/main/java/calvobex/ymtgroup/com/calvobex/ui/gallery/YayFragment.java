/*
 * Computes one total from measurements entered in either of two input panels and shows it in a
 * result field, with a banner ad loaded on the same screen. onCreateView inflates the layout and
 * keeps the root view. onActivityCreated then looks up each widget on that root, applies the
 * bundled font across the view group and routes the three buttons to onClick. The active panel is
 * read from the visibility of yaylayshow, which the picker dialog built by yaydialog switches
 * along with the heading text. The calculate button multiplies the active panel's inputs by a
 * fixed factor, and the clear button empties only the active panel's fields and the result.
 */
package calvobex.ymtgroup.com.calvobex.ui.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import calvobex.ymtgroup.com.calvobex.R;

public class YayFragment extends Fragment implements View.OnClickListener {

    AdView mAdView;
    /**
     * Root view kept from onCreateView; onActivityCreated reads its widgets from it, so it must
     * already be set, which the fragment lifecycle's call order provides.
     */
    private View v;
    private TextView yaychoosetext;
    private ImageButton yaychooseimg;
    private RelativeLayout yaylayshow,yayawieshow;
    private EditText yaylaylength,yaylayanan,yaylayheight,yayaloneklonepat,yayaloneheight,totalgarlan;
    private Button totalbtn,phyatbtn;
    private ViewGroup viewGroup;
    private Typeface typeface;
    /**
     * The picker dialog most recently built by yaydialog; the option handlers dismiss it through
     * this field.
     */
    private Dialog exist;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the Mobile Ads SDK with the app ID before the banner request made in
        // onActivityCreated.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.yaywin,container,false);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        yaychoosetext = (TextView) v.findViewById(R.id.yaychoosetext);
        yaychooseimg = (ImageButton) v.findViewById(R.id.yaychooseimage);
        yaylayshow = (RelativeLayout) v.findViewById(R.id.yayshowlay);
        yayawieshow = (RelativeLayout) v.findViewById(R.id.yayshowalole);
        yaylaylength = (EditText) v.findViewById(R.id.yaylaylangth);
        yaylayanan = (EditText) v.findViewById(R.id.yaylayanan);
        yaylayheight = (EditText) v.findViewById(R.id.yaylayheight);
        yayaloneklonepat = (EditText) v.findViewById(R.id.yaylolepat);
        yayaloneheight = (EditText) v.findViewById(R.id.yayaloleheight);
        totalgarlan = (EditText) v.findViewById(R.id.garlantotal);
        totalbtn = v.findViewById(R.id.finalgarlanbtn);
        phyatbtn = v.findViewById(R.id.yayallphyat);

        viewGroup = (ViewGroup) v.findViewById(R.id.yayviewgroup);

        // Kept in a field so the dialog options created later in yaydialog can use the same face.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"mm3.ttf");
        setfont(viewGroup,typeface);

        yaychooseimg.setOnClickListener(this);
        totalbtn.setOnClickListener(this);
        phyatbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yaychooseimage:
                yaydialog();
                break;
            case R.id.finalgarlanbtn:
                try {
                    // The visible panel picks the formula: with yaylayshow shown, the three inputs
                    // are multiplied together and then by 6.25, so 2, 3 and 4 give 150.0;
                    // otherwise the first input is squared and multiplied by the height and 5, so
                    // 2 and 3 give 60.0.
                    if (yaylayshow.getVisibility() == View.VISIBLE){
                        float l = Float.parseFloat(yaylaylength.getText().toString());
                        float a = Float.parseFloat(yaylayanan.getText().toString());
                        float h = Float.parseFloat(yaylayheight.getText().toString());

                        float total = l*a*h*6.25f;
                        totalgarlan.setText(String.valueOf(total));
                    }else {
                        float l = Float.parseFloat(yayaloneklonepat.getText().toString());
                        float h = Float.parseFloat(yayaloneheight.getText().toString());
                        float total = l*l*h*5;
                        totalgarlan.setText(String.valueOf(total));

                    }
                }catch (Exception e){
                    // An empty or non-numeric field makes parseFloat throw, so the toast appears
                    // and the previous result stays in totalgarlan.
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }

                // Hides the soft keyboard; when nothing has focus getCurrentFocus returns null,
                // and the exception that follows is ignored so the click still completes.
                try{
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}
                break;
            case R.id.yayallphyat:
                // Only the visible panel is cleared, so entries in the hidden panel stay and
                // reappear when the dialog switches back to it.
                if (yaylayshow.getVisibility() == View.VISIBLE){
                    totalgarlan.setText("");
                    yaylaylength.setText("");
                    yaylayanan.setText("");
                    yaylayheight.setText("");
                }else {
                    totalgarlan.setText("");
                    yayaloneklonepat.setText("");
                    yayaloneheight.setText("");
                }

                break;
        }
    }

    /**
     * Walks the view tree depth-first, setting the typeface on each TextView and recursing into
     * nested ViewGroups; the TextView check alone already matches Button and EditText because both
     * extend TextView.
     */
    public void setfont(ViewGroup view, Typeface typeface){

        //to get child count
        int count = view.getChildCount();

        for(int i = 0; i<count; i++){

            //to get every child
            View v = view.getChildAt(i);

            //to check is a text view
            if (v instanceof TextView || v instanceof Button || v instanceof EditText){
                ((TextView) v).setTypeface(typeface);
            }else if (v instanceof ViewGroup){
                setfont((ViewGroup) v,typeface);
            }
        }
    }

    public void yaydialog(){
        // Each call builds a new dialog and overwrites exist, so the handlers below dismiss the
        // dialog shown by this call.
        exist = new Dialog(getContext());
        exist.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exist.setContentView(R.layout.yaydialog);
        // Copies the window's current attributes so that only size and gravity change: full width,
        // height fitted to content, pinned to the top of the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(exist.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        exist.getWindow().setAttributes(layoutParams);
        exist.setCancelable(true);

        TextView yaylay = (TextView) exist.findViewById(R.id.yaylay);
        yaylay.setTypeface(typeface);
        yaylay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yaychoosetext.setText(getResources().getString(R.string.yaylay));
                yaylayshow.setVisibility(View.VISIBLE);
                yayawieshow.setVisibility(View.GONE);
                // Clearing the result on a switch keeps a total from the other panel from showing
                // next to this panel's inputs.
                totalgarlan.setText("");
                exist.dismiss();
            }
        });
        TextView yayawie = (TextView) exist.findViewById(R.id.yayawie);
        yayawie.setTypeface(typeface);
        yayawie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yaychoosetext.setText(getResources().getString(R.string.yayawie));
                yaylayshow.setVisibility(View.GONE);
                yayawieshow.setVisibility(View.VISIBLE);
                totalgarlan.setText("");
                exist.dismiss();
            }
        });

        exist.show();
    }
}
