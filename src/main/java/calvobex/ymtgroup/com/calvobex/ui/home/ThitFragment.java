/*
 * Computes per-row amounts from dimensions typed into one of two input panels, keeps running lists
 * of them and totals the lists on request. setup runs from onCreateView once the layout is
 * inflated; it looks up each widget, applies the bundled font and sends all seven button clicks to
 * onClick. Each successful press of a panel's total button appends one float amount to tan and one
 * whole amount to rate, each followed by "+". The final button splits both lists on "+" and writes
 * their sums to finaltan and finalrate. thitdialog switches the visible panel and the heading; the
 * clear buttons empty either one panel's inputs or both lists and totals.
 */
package calvobex.ymtgroup.com.calvobex.ui.home;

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

import java.text.DecimalFormat;

import calvobex.ymtgroup.com.calvobex.R;

public class ThitFragment extends Fragment implements View.OnClickListener {


    private View v;
    private ViewGroup thitgroup;
    private RelativeLayout apyar,alone;
    private Button totalapyar,totalalone,phyatapyar,phyatalone,finaltotal,
            allphyat;
    private EditText lengtnapyar,ananapyar,heightapyar,
            lengthalone,heightalone,valeapyar,valuealone,
            tan,rate,finaltan,finalrate,numberapyar,numberalone;
    private ImageButton imageButton;
    private TextView thittext;
    private Dialog exist;
    private Typeface typeface;
    /**
     * Scratch results from the latest total press; their values matter only inside the click that
     * computes them.
     */
    private float tanamount;
    private float rateamount;
    private boolean check=true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // setup is called only after v is assigned, because each lookup in it reads from v.
       v = inflater.inflate(R.layout.thitlayout,container,false);
       setup();
       return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void setup(){
        thittext =(TextView) v.findViewById(R.id.choosetext);
        apyar = (RelativeLayout) v.findViewById(R.id.showapyar);
        alone = (RelativeLayout) v.findViewById(R.id.showalole);
        imageButton = (ImageButton) v.findViewById(R.id.chooseimage);
        totalapyar = (Button) v.findViewById(R.id.totalkyat);
        totalalone = (Button) v.findViewById(R.id.totalkyatalone);
        finaltotal = (Button) v.findViewById(R.id.finaltotalkyat);
        phyatapyar = (Button) v.findViewById(R.id.phyatapyar);
        phyatalone = (Button) v.findViewById(R.id.phyatalone);
        allphyat = (Button) v.findViewById(R.id.allphyat);
        lengtnapyar = (EditText) v.findViewById(R.id.langth);
        ananapyar = (EditText) v.findViewById(R.id.anan);
        heightapyar = (EditText) v.findViewById(R.id.height);
        numberapyar = (EditText) v.findViewById(R.id.number);
        valeapyar = (EditText) v.findViewById(R.id.value);
        lengthalone = (EditText) v.findViewById(R.id.lolepat);
        heightalone = (EditText) v.findViewById(R.id.aloleheight);
        numberalone = (EditText) v.findViewById(R.id.alolenumber);
        valuealone = (EditText) v.findViewById(R.id.alonevalue);
        tan = (EditText) v.findViewById(R.id.tan);
        rate = (EditText) v.findViewById(R.id.thintkyat);
        finaltan = (EditText) v.findViewById(R.id.tantotal);
        finalrate = (EditText) v.findViewById(R.id.finankyat);

        thitgroup = (ViewGroup) v.findViewById(R.id.thitgroup);

        typeface = Typeface.createFromAsset(getActivity().getAssets(),"mm3.ttf");
        setfont(thitgroup,typeface);
        // thittext also gets the face directly, which covers it whether or not it sits inside
        // thitgroup.
        thittext.setTypeface(typeface);

        imageButton.setOnClickListener(this);
        totalapyar.setOnClickListener(this);
        totalalone.setOnClickListener(this);
        finaltotal.setOnClickListener(this);
        phyatapyar.setOnClickListener(this);
        phyatalone.setOnClickListener(this);
        allphyat.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.chooseimage:
                thitdialog();
                break;
            case R.id.totalkyat:
                try {
                   // The base is length × anan × height / 144 / 50, times the integer count; for
                   // example 12, 12 and 100 with a count of 3 give 14400 / 144 / 50 × 3 = 6.0. A
                   // blank field, or a count containing a decimal point, throws here, so nothing
                   // is appended to either list.
                   tanamount = Float.parseFloat(lengtnapyar.getText().toString())*Float.parseFloat(ananapyar.getText().toString())*Float.parseFloat(heightapyar.getText().toString())/144f/50f*Integer.parseInt(numberapyar.getText().toString());
                   // The trailing "+" is the separator the final total later splits on.
                   String st = String.valueOf(tanamount)+"+";
                   // With no value entered, "0" is appended so rate gains an entry for this row
                   // just as tan does.
                   if (valeapyar.getText().toString().isEmpty()){
                       rate.setText(rate.getText().toString()+"0+");
                   }else {
                       // tan is appended only after value parses, so a non-integer value
                       // leaves both lists as they were. Example: 0.24 per item × 1000 × 2 = 480.
                       rateamount = Float.parseFloat(lengtnapyar.getText().toString())*Float.parseFloat(ananapyar.getText().toString())*Float.parseFloat(heightapyar.getText().toString())/144f/50f*Integer.parseInt(valeapyar.getText().toString())*Integer.parseInt(numberapyar.getText().toString());
                       // Math.round gives the nearest whole amount, so a float result such as
                       // 479.99 is written as 480.
                       String value = String.valueOf(Math.round(rateamount))+"+";
                       rate.setText(rate.getText().toString()+value);
                   }
                   tan.setText(tan.getText().toString()+st);
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }

                // Hides the soft keyboard; when nothing has focus getCurrentFocus returns null,
                // and the exception that follows is ignored.
                try{
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}
                break;
            case R.id.phyatapyar:
                 // Clears only this panel's inputs; entries already appended to tan and rate stay
                 // in place.
                 lengtnapyar.setText("");
                 ananapyar.setText("");
                 heightapyar.setText("");
                 numberapyar.setText("");
                 valeapyar.setText("");
                break;
            case R.id.phyatalone:
                // Clears only this panel's inputs; entries already appended to tan and rate stay
                // in place.
                lengthalone.setText("");
                heightalone.setText("");
                numberalone.setText("");
                valuealone.setText("");
                break;
            case R.id.totalkyatalone:
                try {
                    // Same pattern as the other panel, but the length is squared and the first
                    // divisor is 2304; for example length 48, height 50 and count 2 give 2304 × 50
                    // / 2304 / 50 × 2 = 2.0.
                    tanamount = Float.parseFloat(lengthalone.getText().toString())*Float.parseFloat(lengthalone.getText().toString())*Float.parseFloat(heightalone.getText().toString())/2304f/50f*Integer.parseInt(numberalone.getText().toString());
                    String st = String.valueOf(tanamount)+"+";
                    if (valuealone.getText().toString().isEmpty()){
                        rate.setText(rate.getText().toString()+"0+");
                    }else {
                        // Scales the same base by the integer value and count; with the example
                        // above and a value of 100, the rate entry is 1 × 100 × 2 = 200.
                        rateamount = Float.parseFloat(lengthalone.getText().toString())*Float.parseFloat(lengthalone.getText().toString())*Float.parseFloat(heightalone.getText().toString())/2304f/50f*Integer.parseInt(valuealone.getText().toString())*Integer.parseInt(numberalone.getText().toString());
                        String value = String.valueOf(Math.round(rateamount))+"+";
                        rate.setText(rate.getText().toString()+value);
                    }
                    // Appended last, as in the other panel, so a value that fails to parse leaves
                    // both lists unchanged.
                    tan.setText(tan.getText().toString()+st);
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Perfect Data",Toast.LENGTH_LONG).show();
                }

                try{
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}
                break;
            case R.id.allphyat:
                // Empties both lists and both totals but leaves the panel inputs as they are.
                tan.setText("");
                rate.setText("");
                finaltan.setText("");
                finalrate.setText("");
                break;
            case R.id.finaltotalkyat:
                try {
                    // String.split drops trailing empty strings, so "2.0+6.0+" yields only "2.0"
                    // and "6.0". An empty tan yields one empty string, parseFloat then throws, and
                    // the toast appears instead of a zero total.
                    String sts[] = tan.getText().toString().split("\\+");
                    String str[] = rate.getText().toString().split("\\+");
                    float sumtan = 0;
                    int finalvale = 0;
                    for (String st :sts){
                        sumtan+=Float.parseFloat(st);
                    }

                    for (String st : str){
                        // Integer parsing matches how rate entries are written, either "0" or a
                        // rounded value.
                        finalvale+= Integer.parseInt(st);
                    }
                    // Groups thousands with commas and shows no fraction, so a sum of 1234567
                    // appears as 1,234,567.
                    DecimalFormat decimalFormat = new DecimalFormat("#,###");
                    // Both totals are written only after both loops finish, so a bad entry in
                    // either list leaves both totals unchanged.
                    finaltan.setText(String.valueOf(sumtan));
                    finalrate.setText(decimalFormat.format(finalvale));
                }catch (Exception e){
                    Toast.makeText(getContext(),"NO Data Perfect",Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
    public void thitdialog(){
        // Each call builds a new dialog and overwrites exist, so the handlers below dismiss the
        // dialog shown by this call.
        exist = new Dialog(getContext());
        exist.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exist.setContentView(R.layout.thitdialog);
        // Copies the window's current attributes so that only size and gravity change: full width,
        // height fitted to content, pinned to the top.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(exist.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        exist.getWindow().setAttributes(layoutParams);
        exist.setCancelable(true);

        TextView thitkwe = (TextView) exist.findViewById(R.id.thitkwe);
        thitkwe.setTypeface(typeface);
        thitkwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the heading to this option's fixed label, then shows the apyar panel and
                // hides the alone panel.
                thittext.setText("\u101e\u1005\u103a\u1001\u103d\u1032\u101e\u102c\u1038 \u1010\u103d\u1000\u103a\u1001\u103c\u1004\u103a\u1038");
                apyar.setVisibility(View.VISIBLE);
                alone.setVisibility(View.GONE);
                check = true;
                exist.dismiss();
            }
        });
        TextView thitlole = (TextView) exist.findViewById(R.id.thitlole);
        thitlole.setTypeface(typeface);
        thitlole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the heading to this option's fixed label, then shows the alone panel and
                // hides the apyar panel.
                thittext.setText("\u101e\u1005\u103a\u101c\u102f\u1036\u1038 \u1010\u103d\u1000\u103a\u1001\u103c\u1004\u103a\u1038");
                apyar.setVisibility(View.GONE);
                alone.setVisibility(View.VISIBLE);
                check = false;
                exist.dismiss();
            }
        });

        exist.show();
    }
}
