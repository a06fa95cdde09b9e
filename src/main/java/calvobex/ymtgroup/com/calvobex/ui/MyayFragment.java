/*
 * Computes land areas in acres for several plane shapes and keeps a running sum of them.
 * onCreateView inflates the layout, and onActivityCreated then looks up every widget and sends all
 * button clicks to onClick, so those lookups must finish before any click is handled. Each shape's
 * total button parses that shape's inputs, converts square feet to acres and appends the value
 * plus a '+' to the shared totalaka field. The final-total button splits that text on '+' and adds
 * up the parts. The change button opens a dialog whose entries show one shape's input panel, hide
 * the rest, and update the title and picture.
 */
package calvobex.ymtgroup.com.calvobex.ui;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import calvobex.ymtgroup.com.calvobex.R;

public class MyayFragment extends Fragment  implements View.OnClickListener{
private View v;//view
private Typeface typeface;
private ViewGroup viewGroup;
/**
 * The six input panels. After any choice in myaydialog, exactly one of them is VISIBLE and the
 * other five are GONE.
 */
private RelativeLayout satushow,trapeshow,treganshow,righttreganshow,circleshow,fiveanarshow;
private Button satutotal,satuphyat,trapetotal,trapephyat,tregantotal,treganphyat,righttregantotal,righttreganphyat,circletotal,circlephyat,myayfinaltotalbtn,myayfinalphyatbtn;
private TextView myaychanetitle;
/**
 * totalaka holds the growing "a+b+...+" text that each shape's total button appends to and that
 * the final-total case parses. finaltotalaka receives the parsed sum.
 */
private EditText satulengthedt,satuananedt,trepeanaroneedt,trepeanartwoedt,trepeananedt,treganheightedt,treganfeetedt,righttreganheightedt,righttreganfeetedt,circleakhinedt,totalaka,finaltotalaka;
private ImageButton myaychangebtn;
/**
 * Holds the most recently built picker dialog. Each option listener dismisses the dialog through
 * this field.
 */
private Dialog exist;
private ImageView showimg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the Mobile Ads SDK when the fragment is created, ahead of the banner request
        // made in onActivityCreated.
        MobileAds.initialize(getActivity(),"ca-app-pub-0000000000000000~0000000000");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. The view is kept in v because onActivityCreated looks up every widget through
        // it.
        v = inflater.inflate(R.layout.myaylayout,container,false);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment lifecycle runs onCreateView first, so v is already inflated here; every
        // findViewById below depends on that.
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        viewGroup = v.findViewById(R.id.myayviewygroup);
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"mm3.ttf");
        // Applies the font to every text widget under the root group. setfont recurses, so widgets
        // in nested layouts are covered too.
        setfont(viewGroup,typeface);
        //Show Layout....................................
        satushow = v.findViewById(R.id.myaysatuyanshow);
        trapeshow = v.findViewById(R.id.myayshowtrapeziyan);
        treganshow = v.findViewById(R.id.myaytreganshow);
        righttreganshow = v.findViewById(R.id.myayrighttreganshow);
        circleshow = v.findViewById(R.id.myaycircleshow);
        fiveanarshow = v.findViewById(R.id.myayfiveanarshow);
        myaychangebtn = v.findViewById(R.id.myaychangeshow);
        myaychanetitle = v.findViewById(R.id.myaychangetitle);

        //Total & Paphyat Btn
        satutotal = v.findViewById(R.id.myaysatuyantotal);
        satuphyat = v.findViewById(R.id.myaysatuyayphyat);
        trapetotal = v.findViewById(R.id.myaytrapeziyantotal);
        trapephyat = v.findViewById(R.id.myayphyattrapeziyan);
        tregantotal = v.findViewById(R.id.myaytregantotal);
        treganphyat = v.findViewById(R.id.myaytreganphyat);
        righttregantotal = v.findViewById(R.id.myaytrightregantotal);
        righttreganphyat = v.findViewById(R.id.myayrighttreganphyat);
        circletotal = v.findViewById(R.id.myaycircletotal);
        circlephyat = v.findViewById(R.id.myaycirclephyat);
        myayfinaltotalbtn = v.findViewById(R.id.myayfinaltotal);
        myayfinalphyatbtn = v.findViewById(R.id.myayallphyat);

        //EditText
        totalaka = v.findViewById(R.id.myaytotalakaedt);
        finaltotalaka = v.findViewById(R.id.myayfinaltotalaka);
        satulengthedt = v.findViewById(R.id.myaysatuyanlength);
        satuananedt = v.findViewById(R.id.myaysatuyananan);
        trepeanaroneedt = v.findViewById(R.id.myaytrapeziyananarone);
        trepeanartwoedt = v.findViewById(R.id.myaytrapezeanartwo);
        trepeananedt = v.findViewById(R.id.myaytrapeziyantanan);
        treganheightedt = v.findViewById(R.id.myaytreganheight);
        treganfeetedt = v.findViewById(R.id.myaytreganashye);
        righttreganheightedt = v.findViewById(R.id.myaytrightreganheight);
        righttreganfeetedt = v.findViewById(R.id.myayrighttreganashye);
        circleakhinedt = v.findViewById(R.id.myaycircleakhin);

        showimg = v.findViewById(R.id.myayimgchange);
        // A single listener (this) serves all thirteen buttons, and onClick tells them apart by
        // view id.
        myaychangebtn.setOnClickListener(this);
        satutotal.setOnClickListener(this);
        satuphyat.setOnClickListener(this);
        trapetotal.setOnClickListener(this);
        trapephyat.setOnClickListener(this);
        tregantotal.setOnClickListener(this);
        treganphyat.setOnClickListener(this);
        righttregantotal.setOnClickListener(this);
        righttreganphyat.setOnClickListener(this);
        circletotal.setOnClickListener(this);
        circlephyat.setOnClickListener(this);
        myayfinaltotalbtn.setOnClickListener(this);
        myayfinalphyatbtn.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.myaychangeshow:
                myaydialog();
                break;
            case R.id.myaysatuyantotal:
                try {
                    // parseFloat throws on empty or non-numeric text. The catch turns that into a
                    // toast and leaves totalaka unchanged.
                    float length = Float.parseFloat(satulengthedt.getText().toString());
                    float anan = Float.parseFloat(satuananedt.getText().toString());
                    float sqfeet = length*anan;
                    // Divides by 43560, the number of square feet in an acre. For example, 220 ×
                    // 198 = 43560 sq ft gives 1.0, which is appended as "1.0+".
                    float acres = sqfeet/43560;
                    // Appends rather than replaces, so repeated presses build text such as
                    // "1.0+0.5+". Float.toString never writes a '+', even in exponent form such as
                    // 9.18E-5, so the separator stays unambiguous.
                    totalaka.setText(totalaka.getText().toString()+acres+"+");
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                // Runs whether or not parsing succeeded, so the keyboard closes after a failed
                // entry too.
                hidekeyboard();
                break;
            case R.id.myaysatuyayphyat:
                // Clears only this shape's inputs. Values already appended to totalaka stay in
                // place.
                satulengthedt.setText("");
                satuananedt.setText("");
                break;
            case R.id.myaytrapeziyantotal:
                try{
                    float anarone = Float.parseFloat(trepeanaroneedt.getText().toString());
                    float anartwo = Float.parseFloat(trepeanartwoedt.getText().toString());
                    float anarsum=anarone+anartwo;
                    // Multiplies the mean of the first two values by the third. For example, 100
                    // and 120 average to 110; with 198 that gives 21780 sq ft, or 0.5 acres.
                    float anarmean=anarsum/2;
                    float anan = Float.parseFloat(trepeananedt.getText().toString());
                    float sqfeet = anarmean*anan;
                    float acres = sqfeet/43560;
                    totalaka.setText(totalaka.getText().toString()+acres+"+");
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                hidekeyboard();
                break;
            case R.id.myayphyattrapeziyan:
                trepeanaroneedt.setText("");
                trepeanartwoedt.setText("");
                trepeananedt.setText("");
                break;
            case R.id.myaytregantotal:
                try {
                    float height = Float.parseFloat(treganheightedt.getText().toString());
                    float base = Float.parseFloat(treganfeetedt.getText().toString());
                    float product = height*base;
                    // Takes half of height × base, and the float literal keeps the arithmetic in
                    // float. For example, 220 and 396 give 43560 sq ft, or 1.0 acre.
                    float sqfeet = product*0.5f;
                    float acres = sqfeet/43560;
                    totalaka.setText(totalaka.getText().toString()+acres+"+");
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                hidekeyboard();
                break;
            case R.id.myaytreganphyat:
                treganheightedt.setText("");
                treganfeetedt.setText("");
                break;
            case R.id.myaytrightregantotal:
                try {
                    float height = Float.parseFloat(righttreganheightedt.getText().toString());
                    float base = Float.parseFloat(righttreganfeetedt.getText().toString());
                    float product = height*base;
                    // Same half product as the previous case, written here as a division by 2.
                    float sqfeet = product/2;
                    float acres= sqfeet/43560;
                    totalaka.setText(totalaka.getText().toString()+acres+"+");
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                hidekeyboard();

                break;
            case R.id.myayrighttreganphyat:
                righttreganheightedt.setText("");
                righttreganfeetedt.setText("");
                break;
            case R.id.myaycircletotal:
                try {
                    // Parses the same field twice and multiplies the results to square it. 0.7854
                    // is about π/4, so 100 gives 7854 sq ft, or about 0.18 acres.
                    float akhinsquare =Float.parseFloat(circleakhinedt.getText().toString())*Float.parseFloat(circleakhinedt.getText().toString());
                    float sqfeet = 0.7854f*akhinsquare;
                    float acres = sqfeet/43560;

                    totalaka.setText(totalaka.getText().toString()+acres+"+");

                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }
                hidekeyboard();

                break;
            case R.id.myaycirclephyat:
                circleakhinedt.setText("");
                break;
            case R.id.myayfinaltotal:
                try{
                    String finaltotal = totalaka.getText().toString();
                    // split drops trailing empty strings, so the final '+' adds no empty part:
                    // "1.0+0.5+" becomes ["1.0","0.5"] and sums to 1.5. An empty field yields
                    // [""], and parseFloat("") throws, which leads to the toast.
                    String[] strings = finaltotal.split("\\+");
                    float results=0;
                    for (String string : strings) {
                        float fnums =Float.parseFloat(string);
                        results+=fnums;
                    }

                    String myayfinaldata=String.valueOf(results);
                    finaltotalaka.setText(myayfinaldata);

                    // Both the try and the catch end in break, so control never falls through into
                    // the clear-all case below.
                    break;
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Data Perfect",Toast.LENGTH_LONG).show();
                    break;
                }
            case R.id.myayallphyat:
                // Resets both the accumulated list and the sum, starting a new series of totals.
                totalaka.setText("");
                finaltotalaka.setText("");
                break;
            default:break;
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. When nothing has focus,
     * getCurrentFocus returns null, and the resulting exception is swallowed so the keyboard stays
     * as it is.
     */
    public void hidekeyboard(){
        try{
            InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),0);

        }catch (Exception e){}
    }
    /**
     * Walks the view tree depth-first and sets the typeface on every TextView. Button and EditText
     * extend TextView, so the first test already covers them. Other ViewGroups are recursed into,
     * and any remaining views are left unchanged.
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

    /**
     * Builds a new picker dialog on every call and stores it in exist. Each of its six entries
     * switches the visible panel, copies its own label into the title and sets the matching
     * picture before dismissing the dialog.
     */
    public void myaydialog(){
        exist = new Dialog(getContext());
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        exist.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exist.setContentView(R.layout.myaydialog);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only width, height and gravity
        // change: full width, content height, pinned to the top of the screen.
        params.copyFrom(exist.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        exist.getWindow().setAttributes(params);
        exist.setCancelable(true);
        // Declared final so the anonymous listener can read it. The other entries below are never
        // reassigned, so they are effectively final and can be read the same way.
        final TextView satutex = exist.findViewById(R.id.myaysatugan);
        satutex.setTypeface(typeface);
        satutex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.VISIBLE);
                trapeshow.setVisibility(View.GONE);
                treganshow.setVisibility(View.GONE);
                righttreganshow.setVisibility(View.GONE);
                circleshow.setVisibility(View.GONE);
                fiveanarshow.setVisibility(View.GONE);
                myaychanetitle.setText(satutex.getText().toString());
                showimg.setImageResource(R.drawable.stuyan);
                exist.dismiss();
            }
        });
        TextView trapetex = exist.findViewById(R.id.myaytrapezeyan);
        trapetex.setTypeface(typeface);
        trapetex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.GONE);
                trapeshow.setVisibility(View.VISIBLE);
                treganshow.setVisibility(View.GONE);
                righttreganshow.setVisibility(View.GONE);
                circleshow.setVisibility(View.GONE);
                fiveanarshow.setVisibility(View.GONE);
                myaychanetitle.setText(trapetex.getText().toString());
                showimg.setImageResource(R.drawable.peseyan);
                exist.dismiss();
            }
        });
        TextView tregantex = exist.findViewById(R.id.myaytregan);
        tregantex.setTypeface(typeface);
        tregantex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.GONE);
                trapeshow.setVisibility(View.GONE);
                treganshow.setVisibility(View.VISIBLE);
                righttreganshow.setVisibility(View.GONE);
                circleshow.setVisibility(View.GONE);
                fiveanarshow.setVisibility(View.GONE);
                myaychanetitle.setText(tregantex.getText().toString());
                showimg.setImageResource(R.drawable.trigan);
                exist.dismiss();
            }
        });
        TextView righttregantex = exist.findViewById(R.id.myayrighttregan);
        righttregantex.setTypeface(typeface);
        righttregantex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.GONE);
                trapeshow.setVisibility(View.GONE);
                treganshow.setVisibility(View.GONE);
                righttreganshow.setVisibility(View.VISIBLE);
                circleshow.setVisibility(View.GONE);
                fiveanarshow.setVisibility(View.GONE);
                myaychanetitle.setText(righttregantex.getText().toString());
                showimg.setImageResource(R.drawable.thaungmant);
                exist.dismiss();
            }
        });
        TextView circletex = exist.findViewById(R.id.myaycircle);
        circletex.setTypeface(typeface);
        circletex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.GONE);
                trapeshow.setVisibility(View.GONE);
                treganshow.setVisibility(View.GONE);
                righttreganshow.setVisibility(View.GONE);
                circleshow.setVisibility(View.VISIBLE);
                fiveanarshow.setVisibility(View.GONE);
                myaychanetitle.setText(circletex.getText().toString());
                showimg.setImageResource(R.drawable.satwaing);
                exist.dismiss();
            }
        });
        TextView fiveanar = exist.findViewById(R.id.myayfiveanar);
        fiveanar.setTypeface(typeface);
        fiveanar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satushow.setVisibility(View.GONE);
                trapeshow.setVisibility(View.GONE);
                treganshow.setVisibility(View.GONE);
                righttreganshow.setVisibility(View.GONE);
                circleshow.setVisibility(View.GONE);
                fiveanarshow.setVisibility(View.VISIBLE);
                myaychanetitle.setText(fiveanar.getText().toString());
                showimg.setImageResource(R.drawable.fiveanar);
                exist.dismiss();
            }
        });


        // Shown only after all six listeners are attached.
        exist.show();
    }
    /**
     * Banner view, assigned in onActivityCreated from the inflated layout.
     */
    AdView mAdView;
}
