// Stand-in for stripe-android's view.CardInputWidget; see com.stripe.android.Stripe.
// Three fields (card number, expiry MM/YY, CVC) and getCard(), which checks them.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Card entry row. The fields carry the tags "card_number", "expiry_date" and "cvc" so they can be
 * found with findViewWithTag.
 */
public class CardInputWidget extends LinearLayout {

    /** MM/YY or MM/YYYY; the slash may be left out. */
    private static final Pattern EXPIRY_PATTERN =
            Pattern.compile("(\\d{1,2})\\s*/?\\s*(\\d{2}|\\d{4})");

    private final EditText numberEditText;
    private final EditText expiryEditText;
    private final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numberEditText = addField(context, "card_number", "Card number", 23, 3f,
                InputType.TYPE_CLASS_NUMBER);
        expiryEditText = addField(context, "expiry_date", "MM/YY", 7, 1.5f,
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvcEditText = addField(context, "cvc", "CVC", 4, 1f, InputType.TYPE_CLASS_NUMBER);
    }

    private EditText addField(Context context, String tag, String hint, int maxLength,
            float weight, int inputType) {
        EditText field = new EditText(context);
        field.setTag(tag);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardNumber(String cardNumber) {
        numberEditText.setText(cardNumber);
    }

    /**
     * Shows the date as MM/YY; a four-digit year is cut to its last two digits.
     */
    public void setExpiryDate(int month, int year) {
        expiryEditText.setText(String.format(Locale.US, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvcCode) {
        cvcEditText.setText(cvcCode);
    }

    /**
     * The entered card, or null while any field is incomplete or invalid: the number must have
     * 13 to 19 digits and pass the Luhn check, the month must be 1 to 12 and the expiry not
     * before the current month, and the CVC must have 3 or 4 digits.
     */
    public Card getCard() {
        String number = numberEditText.getText().toString().replaceAll("[\\s-]", "");
        if (!number.matches("\\d{13,19}") || !passesLuhn(number)) {
            return null;
        }
        String expiry = expiryEditText.getText().toString().trim();
        Matcher matcher = EXPIRY_PATTERN.matcher(expiry);
        if (!matcher.matches()) {
            return null;
        }
        int month = Integer.parseInt(matcher.group(1));
        int year = Integer.parseInt(matcher.group(2));
        if (year < 100) {
            year += 2000;
        }
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            return null;
        }
        String cvc = cvcEditText.getText().toString().trim();
        if (!cvc.matches("\\d{3,4}")) {
            return null;
        }
        return new Card(number, month, year, cvc);
    }

    /**
     * Luhn checksum: doubling every second digit from the right, the digit sum must end in 0.
     */
    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
