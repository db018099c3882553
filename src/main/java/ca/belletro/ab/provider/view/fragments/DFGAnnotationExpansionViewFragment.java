/*
 * Dialog that shows the details of one provider picked on the map and lets the user call it or get
 * directions to it. The constructor stores the provider model and the map fragment that opened the
 * dialog. onCreate applies a frameless style, onCreateView fills and wires the layout from the
 * model, and onStart sizes and anchors the window. When the dialog is closed through its close
 * icon, it tells the parent map fragment to clean up its selected markers.
 */
package ca.belletro.ab.provider.view.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.provider.model.TortaVioDentistModel;

import app.databinding.CardInfoBinding;

/**
 * Everything it shows comes from the model passed to the constructor; no arguments Bundle is read.
 */
public class DFGAnnotationExpansionViewFragment  extends DialogFragment  {

    /**
     * Source of every text, the phone number, the coordinates and the fee category shown in the
     * dialog.
     */
    private TortaVioDentistModel model;

    /**
     * Map fragment that is told to clean up its selected markers when the user taps the close
     * icon.
     */
    private TortaVioMapFragment parent;

    /**
     * Inflated once and kept, so if the view is created again the same binding is filled again.
     */
    protected CardInfoBinding binding;

    @SuppressLint("ValidFragment")
    public DFGAnnotationExpansionViewFragment(TortaVioDentistModel model, TortaVioMapFragment parent) {
        super();
        this.model = model;
        this.parent = parent;
    }

    /**
     * Does nothing if the dialog or its window is not available yet, which is why it runs from
     * onStart.
     */
    private void setupDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            DisplayMetrics metrics = new DisplayMetrics();

            if (window != null) {
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The width is truncated to a whole percent before it is multiplied, so a
                // 1080-pixel screen gives (int)10.8 = 10, times 80 = 800 pixels instead of 864;
                // the height fills the screen.
                window.setLayout((int) (metrics.widthPixels/100.0)*80, ViewGroup.LayoutParams.MATCH_PARENT);
                // Pins the panel to the top corner on the end side, which is the right side in
                // left-to-right layouts.
                window.setGravity(Gravity.TOP | Gravity.END);
            }
        }
    }

    /**
     * Left empty on purpose; all setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        // Sets the style in onCreate, before the dialog is built, so the frameless full-screen
        // style takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the binding but still set every text
        // and listener below.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dfg_expension_view, container, false);
        }

        binding.textThird.setText(model.getProviderName());
        binding.titleText.setText(model.getFormattedAddress());
        // The distance comes as a string in kilometres; Double.parseDouble throws if it is null or
        // not a number.
        Double distance = Double.parseDouble(model.getDistanceFromCentre());
        // Under 1 km the value is shown in whole metres, so "0.456" becomes "456 m"; otherwise it
        // is shown as is, so "2.3" becomes "2.3 km".
        if(distance < 1){
            binding.textFifth.setText((int)(distance*1000)+" m");
        }
        else {
            binding.textFifth.setText(distance+" km");
        }
        binding.textFourth.setText(model.getBusinessPhoneNumber());
        // Underlines the phone number so that it looks tappable.
        binding.textFourth.setPaintFlags(binding.textFourth.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        binding.textFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap checks CALL_PHONE at that moment, because the user can revoke the
                // permission at any time.
                int hasCallPermission = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE);
                // With the permission granted, ACTION_CALL dials the number at once, without
                // showing the dialer first.
                if (hasCallPermission == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + model.getBusinessPhoneNumber()));
                    startActivity(intent);
                } else {
                    // Without the permission, it asks for it with request code 101 and places no
                    // call; the user has to tap again after granting it.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE}, 101);
                }

            }
        });
        binding.textSecond.setPaintFlags(binding.textSecond.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        binding.textSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a maps directions URL with the provider's latitude and longitude as the
                // destination.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr="+model.getLatitude()+","+model.getLongitude()));
                getActivity().startActivity(intent);
            }
        });
        // Category 3 shows one icon with the "below" text, category 2 shows two icons with the
        // "at" text, and any other value, including 1 or 0, shows all three icons with the "above"
        // text.
        if(model.getFeeCategory() == 3){
            binding.iconSecond.setVisibility(View.VISIBLE);
            binding.iconThird.setVisibility(View.GONE);
            binding.iconFourth.setVisibility(View.GONE);
            binding.textFirst.setText(getActivity().getResources().getString(R.string.fee_category_below));
        }
        else if(model.getFeeCategory() == 2){
            binding.iconSecond.setVisibility(View.VISIBLE);
            binding.iconThird.setVisibility(View.VISIBLE);
            binding.iconFourth.setVisibility(View.GONE);
            binding.textFirst.setText(getActivity().getResources().getString(R.string.fee_category_at));
        }
        else{
            binding.iconSecond.setVisibility(View.VISIBLE);
            binding.iconThird.setVisibility(View.VISIBLE);
            binding.iconFourth.setVisibility(View.VISIBLE);
            binding.textFirst.setText(getActivity().getResources().getString(R.string.fee_category_above));
        }

        // The close icon dismisses the dialog first and then asks the parent map to clean up its
        // selected markers.
        binding.iconFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                parent.cleanUpSelectedMarkers();
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window only exists once the dialog has been
        // created.
        setupDialogSize();
    }

    /**
     * Static accessor that reads the model field of the given fragment.
     */
    public static TortaVioDentistModel getModel(DFGAnnotationExpansionViewFragment fragment){
        return fragment.model;
    }

    /**
     * Static accessor that reads the parent map fragment of the given fragment.
     */
    public static TortaVioMapFragment getParent(DFGAnnotationExpansionViewFragment fragment){
       return fragment.parent;
    }
}
