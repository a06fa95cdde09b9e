/*
 * Converts three partial amounts into a fractional count of whole units and multiplies that count
 * by a per-unit value, showing the result with thousands separators. onActivityCreated applies the
 * font, looks up the five fields, and wires the compute and clear buttons to onClick. Empty amount
 * fields count as zero, but a missing or non-numeric value makes the calculation fail and show a
 * toast.
 */
package calvobex.ymtgroup.com.calvobex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

import calvobex.ymtgroup.com.calvobex.R;

public class SeinFragment extends Fragment implements View.OnClickListener{
private View v;
private ViewGroup viewGroup;
private EditText shwekyatedt,shwepeedt,shweywayedt,shwevalueedt,shwetotalrateedt;
private Button shwetotalbtn,shweallphyat;
/**
 * Parsed as integers, so text with a decimal point makes parseInt throw.
 */
private int akyat,apee;
/**
 * A float, unlike the other two amounts, so this field accepts fractional input.
 */
float ayway;
private float totalrate;
private Typeface typeface;
private AdView mAdView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(getActivity(),"ca-app-pub-0000000000000000~0000000000");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.seinlayout,container,false);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        viewGroup = v.findViewById(R.id.seinviewgroup);
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"mm3.ttf");
        setfont(viewGroup,typeface);
        shwekyatedt = v.findViewById(R.id.seinyate);
        shwepeedt = v.findViewById(R.id.seinbe);
        shweywayedt = v.findViewById(R.id.seinpaing);
        shwevalueedt = v.findViewById(R.id.seinvalue);
        shwetotalrateedt = v.findViewById(R.id.seintotaledt);
        shwetotalbtn = v.findViewById(R.id.seintotalbtn);
        shweallphyat = v.findViewById(R.id.seinphyatbtn);

        shwetotalbtn.setOnClickListener(this);
        shweallphyat.setOnClickListener(this);


    }

    /**
     * Same recursive font walk as in MyayFragment: TextView and its subclasses get the typeface,
     * and nested groups are recursed into.
     */
    public void setfont(ViewGroup v,Typeface typeface){
        int c = v.getChildCount();
        for(int i = 0 ; i<c;i++){
            View view = v.getChildAt(i);
            if(view instanceof TextView || view instanceof Button || view instanceof EditText){
                ((TextView)view).setTypeface(typeface);
            }
            else if( view instanceof ViewGroup){
                setfont((ViewGroup)view,typeface);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.seintotalbtn:
                try{
                    if (shwekyatedt.getText().toString().isEmpty()){
                        akyat=0;
                    }
                    else {
                        akyat=Integer.parseInt(shwekyatedt.getText().toString());
                    }
                    if (shwepeedt.getText().toString().isEmpty()){
                        apee=0;
                    }
                    else {
                        apee=Integer.parseInt(shwepeedt.getText().toString());
                    }
                    if (shweywayedt.getText().toString().isEmpty()){
                        ayway=0;
                    }
                    else {
                        ayway=Float.parseFloat(shweywayedt.getText().toString());
                    }
                    // Counts 160 of ayway or 20 of apee as one whole unit. For example, akyat 1,
                    // apee 10 and ayway 80 give 1 + 0.5 + 0.5 = 2, which times a value of 1000 is
                    // 2000. The value field has no empty default, so leaving it blank throws and
                    // shows the toast.
                    totalrate = (ayway/160f+apee/20f+akyat) * Integer.parseInt(shwevalueedt.getText().toString());
                    // "#,###" drops the fraction (rounding half-even by default) and groups
                    // thousands, so 2000 becomes "2,000".
                    DecimalFormat decimalFormat = new DecimalFormat("#,###");
                    shwetotalrateedt.setText(decimalFormat.format(totalrate));

               }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                // Runs even after a failed parse. A null focused view raises an exception, which
                // is swallowed here.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}
                break;
            // Clears all inputs and the result. The cached number fields are reassigned before
            // their next use, so their stale values are never read.
            case R.id.seinphyatbtn:
                shwekyatedt.setText("");
                shwepeedt.setText("");
                shweywayedt.setText("");
                shwetotalrateedt.setText("");
                shwevalueedt.setText("");
                break;
        }
    }
}
