package app.binding.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fennetec.apk.sample.ui.web.H5WebViewActivity;
import com.fennetec.apkmanager.R;

import n6.Intrinsics;

import w6.StringsKt;

public final class PrivacyLinkBinder {
    public static final PrivacyLinkBinder INSTANCE = new PrivacyLinkBinder();

    private PrivacyLinkBinder() {
    }

    public static final void linkPrivacyText(final TextView textView, boolean enable) {
        Intrinsics.e(textView, "textView");
        if (enable) {
            String orn = textView.getResources().getString(R.string.user_privacy);
            Intrinsics.d(orn, "textView.resources.getSt\u2026ng(R.string.user_privacy)");
            final SpannableString spannableString = new SpannableString(orn);
            String agreement = textView.getResources().getString(R.string.protocol_tag);
            Intrinsics.d(agreement, "textView.resources.getSt\u2026ng(R.string.protocol_tag)");
            int protocolStartIndex = 0;
            int protocolEndIndex = 0;
            int index = protocolEndIndex;
            // 6 and 4 are default-argument masks: 6 searches from the start, 4 from the given index
            index = StringsKt.z(orn, agreement, index, false, 6, null);
            while (index != -1) {
                protocolStartIndex = index;
                protocolEndIndex = protocolStartIndex + agreement.length();
                ClickableSpan url = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intrinsics.e(view, "view");
                        H5WebViewActivity.Companion companion = H5WebViewActivity.Companion;
                        Context context = view.getContext();
                        Intrinsics.d(context, "view.context");
                        companion.start(context, "https://api.company.example/protocol.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        Intrinsics.e(textPaint, "textPaint");
                        super.updateDrawState(textPaint);
                        textPaint.setColor(textView.getResources().getColor(R.color.colorBlue));
                        textPaint.setUnderlineText(false);
                        textPaint.clearShadowLayer();
                    }
                };
                spannableString.setSpan(url, protocolStartIndex, protocolEndIndex, 17);
                spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.colorBlue)), protocolStartIndex, protocolEndIndex, 17);
                index = StringsKt.z(orn, agreement, protocolEndIndex, false, 4, null);
            }

            int privacyStartIndex = 0;
            int privacyEndIndex = 0;
            agreement = textView.getResources().getString(R.string.privacy_tag);
            Intrinsics.d(agreement, "textView.resources.getString(R.string.privacy_tag)");
            index = StringsKt.z(orn, agreement, privacyEndIndex, false, 6, null);
            while (index != -1) {
                privacyStartIndex = index;
                privacyEndIndex = privacyStartIndex + agreement.length();
                ClickableSpan url2 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intrinsics.e(view, "view");
                        H5WebViewActivity.Companion companion = H5WebViewActivity.Companion;
                        Context context = view.getContext();
                        Intrinsics.d(context, "view.context");
                        companion.start(context, "https://api.company.example/privacy.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        Intrinsics.e(textPaint, "textPaint");
                        super.updateDrawState(textPaint);
                        textPaint.setColor(textView.getResources().getColor(R.color.colorBlue));
                        textPaint.setUnderlineText(false);
                        textPaint.clearShadowLayer();
                    }
                };
                spannableString.setSpan(url2, privacyStartIndex, privacyEndIndex, 17);
                spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.colorBlue)), privacyStartIndex, privacyEndIndex, 17);
                index = StringsKt.z(orn, agreement, privacyEndIndex, false, 4, null);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }

    }
}
