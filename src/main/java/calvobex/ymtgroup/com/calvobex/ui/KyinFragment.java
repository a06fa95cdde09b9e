/*
 * Volume calculator screen: each tap on one of two "total" buttons multiplies the dimensions typed
 * into the visible input panel and appends the result, plus an optional value-weighted amount, as
 * "+"-terminated entries to the tan and rate fields. A third button splits those running lists and
 * sums them into finaltan and finalrate. onCreateView inflates the layout into v,
 * onActivityCreated loads the banner ad and calls setup to bind every view, and onClick then
 * dispatches on the clicked view id. The image button opens a dialog that switches which of the
 * two panels, apyar or alone, is visible.
 */
package calvobex.ymtgroup.com.calvobex.ui;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

import calvobex.ymtgroup.com.calvobex.R;

public class KyinFragment extends Fragment implements View.OnClickListener{

    private Button totalapyar,totalalone,finaltotal,phyatapyar,phyatalone,allphyat;
    private Typeface typeface;
    /**
     * Root of the inflated layout; onActivityCreated and setup look every view up through it, so
     * it must be assigned in onCreateView first.
     */
    private View v;
    private EditText lengtnapyar,ananapyar,heightapyar,valeapyar,
    lengthalone,heightalone,valuealone,tan,rate,finaltan,finalrate;
    /**
     * Scratch results overwritten on every total click; they carry nothing between clicks.
     */
    private float tanamount,rateamount;
    private TextView kyintext;
    /**
     * A new dialog is built on each tap of the image button and kept here so its option listeners
     * can dismiss it.
     */
    private Dialog exist;
    private RelativeLayout apyar,alone;
    private boolean check=true;
    private ImageButton imageButton;
    private ViewGroup kyingroup;
    AdView mAdView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view to the container
        // itself.
        v=inflater.inflate(R.layout.kyinlayout,container,false);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so v is already set and the ad view can be found in it.
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        setup();

    }
    /**
     * Binds all fields and registers this Fragment as the single click listener; onClick reads
     * these fields, so this must complete before any click.
     */
    public void setup(){

        kyintext=v.findViewById(R.id.kyinchoosetext);
        apyar=(RelativeLayout)v.findViewById(R.id.kyinshowapyar);
        alone=(RelativeLayout)v.findViewById(R.id.kyinshowalole);
        imageButton=v.findViewById(R.id.kyinchooseimage);
        totalapyar=(Button)v.findViewById(R.id.kyintotalkyat);
        totalalone=(Button)v.findViewById(R.id.kyintotalkyatalone);
        finaltotal=(Button)v.findViewById(R.id.kyinfinaltotalkyat);
        phyatapyar=(Button)v.findViewById(R.id.kyinphyatapyar);
        phyatalone=(Button)v.findViewById(R.id.kyinphyatalone);
        allphyat=(Button)v.findViewById(R.id.kyinallphyat);
        lengtnapyar=(EditText)v.findViewById(R.id.kyinlangth);
        ananapyar=(EditText)v.findViewById(R.id.kyinanan);
        heightapyar=(EditText)v.findViewById(R.id.kyinheight);
        valeapyar=(EditText)v.findViewById(R.id.kyinvalue);
        lengthalone=(EditText)v.findViewById(R.id.kyinlolepat);
        heightalone=(EditText)v.findViewById(R.id.kyinaloleheight);
        valuealone=(EditText)v.findViewById(R.id.kyinalonevalue);
        tan=(EditText)v.findViewById(R.id.kyintan);
        rate=(EditText)v.findViewById(R.id.kyinthintkyat);
        finaltan=(EditText)v.findViewById(R.id.kyintantotal);
        finalrate=(EditText)v.findViewById(R.id.kyinfinankyat);
        kyingroup=v.findViewById(R.id.kyinviewgroup);


        // The font is read from the app's assets; getActivity() is available at this point because
        // setup runs from onActivityCreated.
        typeface=Typeface.createFromAsset(getActivity().getAssets(),"mm3.ttf");
        setfont(kyingroup,typeface);
        kyintext.setTypeface(typeface);

        imageButton.setOnClickListener(this);
        totalapyar.setOnClickListener(this);
        totalalone.setOnClickListener(this);
        finaltotal.setOnClickListener(this);
        phyatapyar.setOnClickListener(this);
        phyatalone.setOnClickListener(this);
        allphyat.setOnClickListener(this);


    }
    /**
     * Walks the view tree depth-first, giving every text-bearing child the font and recursing into
     * nested groups.
     */
    public void setfont(ViewGroup v, Typeface typeface){
        int childcount = v.getChildCount();
        for (int i=0;i<childcount;i++){
            View c=v.getChildAt(i);
            // Button and EditText both extend TextView, so the first test alone already matches
            // all three and the cast below cannot fail.
            if (c instanceof TextView || c instanceof Button
                    || c instanceof EditText){
                TextView textView=(TextView) c;
                textView.setTypeface(typeface);

            }else if (c instanceof ViewGroup){
                setfont((ViewGroup) c,typeface);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kyintotalkyat:
                try {
                    // Volume from the apyar panel is length times ananapyar times height divided
                    // by 100, e.g. 10 × 2 × 5 / 100 = 1.0, appended to tan as "1.0+".
                    tanamount=Float.parseFloat(lengtnapyar.getText().toString())
                            *Float.parseFloat(ananapyar.getText().toString())
                            *Float.parseFloat(heightapyar.getText().toString())/100;
                    String a=String.valueOf(tanamount)+"+";
                    // An empty value still appends "0+" so rate keeps one entry per tan entry; tan
                    // itself is appended only after the rate step succeeds, so a failed parse
                    // leaves both lists unchanged.
                    if (valeapyar.getText().toString().isEmpty()){
                        rate.setText(rate.getText().toString()+"0+");
                    }else {
                        // The same volume times the integer value, e.g. 1.0 times 300 gives 300.0,
                        // appended as "300+" after rounding to int.
                        rateamount=Float.parseFloat(lengtnapyar.getText().toString())
                                *Float.parseFloat(ananapyar.getText().toString())
                                *Float.parseFloat(heightapyar.getText().toString())/100
                                *Integer.parseInt(valeapyar.getText().toString());
                        // Rounding keeps every rate entry an integer, which the final total
                        // needs because it sums them with Integer.parseInt.
                        String b=String.valueOf(Math.round(rateamount))+"+";
                        rate.setText(rate.getText().toString()+b);
                    }
                    tan.setText(tan.getText().toString()+a);

                }catch (Exception e){
                    // Any empty or non-numeric dimension, or a value that is not a whole number,
                    // lands here and only shows a toast.
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }

                try {
                    // Hides the keyboard after a calculation; getCurrentFocus() returns null when
                    // nothing has focus, and the resulting exception is deliberately ignored.
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){

                }

                break;
            case R.id.kyintotalkyatalone:
                try {
                    // The alone panel uses length times height with no division, e.g. 4 × 2.5 =
                    // 10.0 appended as "10.0+".
                    tanamount=Float.parseFloat(lengthalone.getText().toString())
                            *Float.parseFloat(heightalone.getText().toString());
                    String a=String.valueOf(tanamount)+"+";
                    if (valuealone.getText().toString().isEmpty()){
                        rate.setText(rate.getText().toString()+"0+");
                    }else {
                        // The value goes through Integer.parseInt, so an entry such as "2.5"
                        // throws and reaches the toast instead of being used.
                        rateamount=Float.parseFloat(lengthalone.getText().toString())
                                *Float.parseFloat(heightalone.getText().toString())
                                *Integer.parseInt(valuealone.getText().toString());
                        String b=String.valueOf(Math.round(rateamount))+"+";
                        rate.setText(rate.getText().toString()+b);
                    }
                    tan.setText(tan.getText().toString()+a);

                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }

                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){

                }

                break;
            case R.id.kyinfinaltotalkyat:
                try{
                    // The "+" must be escaped because split takes a regex; trailing empty strings
                    // are dropped, so "1.0+10.0+" yields two entries summing to 11.0.
                    String [] kyintan=tan.getText().toString().split("\\+");
                    String [] kyinrate=rate.getText().toString().split("\\+");
                    float tanvalue=0;
                    // Rate entries are whole numbers because each was rounded when appended, so an
                    // int sum is enough here.
                    int ratevalue=0;
                    for (String b:kyintan){
                        // If tan is empty, split returns a single empty string, parseFloat throws
                        // and the toast below is shown with the totals left as they were.
                        tanvalue+=Float.parseFloat(b);
                    }
                    for (String a:kyinrate){
                        ratevalue+=Integer.parseInt(a);
                    }
                    // Groups thousands with commas and shows no decimals, e.g. 1234567 becomes
                    // "1,234,567".
                    DecimalFormat decimalFormat=new DecimalFormat("#,###");
                    finaltan.setText(String.valueOf(tanvalue));
                    finalrate.setText(decimalFormat.format(ratevalue));

                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Data Perfect",Toast.LENGTH_LONG).show();
                }
                break;
            // Clears only the apyar panel inputs; the accumulated tan and rate lists stay intact.
            case R.id.kyinphyatapyar:
                lengtnapyar.setText("");
                ananapyar.setText("");
                heightapyar.setText("");
                valeapyar.setText("");
                break;
            case R.id.kyinphyatalone:
                lengthalone.setText("");
                heightalone.setText("");
                valuealone.setText("");
                break;
            // Resets the running lists and both totals so a new accumulation starts from empty.
            case R.id.kyinallphyat:
                tan.setText("");
                rate.setText("");
                finaltan.setText("");
                finalrate.setText("");
                break;
            case R.id.kyinchooseimage:
                kyindialog();
                break;
        }
    }
    /**
     * Builds the panel-choice dialog as a full-width, content-height window anchored to the top of
     * the screen; it can be dismissed with back or an outside tap since it is cancelable.
     */
    public void kyindialog(){
        exist=new Dialog(getContext());
        exist.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exist.setContentView(R.layout.oakdialog);
        WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
        // Copies the window's current attributes first so only width, height and gravity are
        // overridden when they are set back.
        layoutParams.copyFrom(exist.getWindow().getAttributes());
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity= Gravity.TOP;
        exist.getWindow().setAttributes(layoutParams);
        exist.setCancelable(true);

        TextView oakkuba=(TextView)exist.findViewById(R.id.oakkuba);
        oakkuba.setTypeface(typeface);
        oakkuba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the apyar panel and hides alone, updating the title text to match, then
                // closes the dialog.
                kyintext.setText(getResources().getString(R.string.kyinskwe));
                apyar.setVisibility(View.VISIBLE);
                alone.setVisibility(View.GONE);
                check=true;
                exist.dismiss();
            }
        });
        TextView satuyan=(TextView) exist.findViewById(R.id.oaksatuyan);
        satuyan.setTypeface(typeface);
        satuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mirror choice: shows the alone panel, hides apyar and sets its own title
                // text.
                kyintext.setText(getResources().getString(R.string.kyinstu));
                apyar.setVisibility(View.GONE);
                alone.setVisibility(View.VISIBLE);
                check=false;
                exist.dismiss();
            }
        });
        exist.show();
    }
}
