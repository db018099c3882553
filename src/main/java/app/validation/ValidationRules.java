/*
 * Builds ValidationRule instances, each pairing a String-to-Boolean check with an error message
 * read through StringUtils.getStringById, often formatted with the rule's limits. Regex-based
 * rules all go through regexRule, which compiles the pattern and wraps it in MultiCallback. Range
 * and length rules wrap the Transformer classes of this package or other packages. Nothing is
 * cached, so every call builds a new rule.
 */
package app.validation;

import android.annotation.SuppressLint;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputLayout;

import app.account.MultiTypeCallback;
import benefits.drug.view.ActionHandler;
import app.callbacks.CallbackDispatcher;
import app.claims3.ExactLengthRule;
import app.disability.ui.OpenClaimDetailDialogAction;
import app.menu.TravelMenuAction;
import app.util.MultiCallback;
import app.util.StringUtils;

import callbacks.Supplier;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Class holding multiple Validation Rules
 * In order to implement the ValidationRule on a TextInputLayout, simply call the convenient method
 * bindLayout of FormValidator class for the target TextInputLayout and attach all the rules from
 * this class to that TextInputLayout in the order in which these rules should be executed
 */
@SuppressLint("DefaultLocale")
public final class ValidationRules {

    public static ValidationRule alphanumericRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_only_letters_and_numbers);
        // The * quantifier lets an empty string match.
        return regexRule("^[a-zA-Z0-9]*$", errorMessage);
    }

    public static ValidationRule equalsRule(final Supplier<String> operand1, final String errorMessage) {
        // Uses ComparisonValidator mode 1: the rule passes only when operand1's string, read at
        // validation time, equals the field text exactly and case-sensitively.
        return new ValidationRule(new ComparisonValidator(operand1, 1), errorMessage);
    }

    public static ValidationRule decimalRangeRule() {
        // The 0.0 and 100.0 arguments mirror the bounds hard-coded in DecimalRangeRule, so change
        // both together.
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_double_value_must_not_be_between_template, 0.0, 100.0);
        return new ValidationRule(new DecimalRangeRule(), errorMessage);
    }

    public static ValidationRule doubleRangeRule(double value) {
        // The message shows 0.0 as the lower bound, matching DoubleRangeRule's fixed min.
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_double_value_must_be_between_template, 0.0, value);
        return new ValidationRule(new DoubleRangeRule(value), errorMessage);
    }

    public static ValidationRule maxDoubleRule() {
        // Duplicates MaxDoubleRule's fixed max; the two must stay equal for the message to be
        // accurate.
        double value = 99_999_999.99;
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_double_value_lesser_or_equal_template, value);
        return new ValidationRule(new MaxDoubleRule(), errorMessage);
    }

    public static ValidationRule emailRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_invalid_email_format);
        return regexRule("^(((\\w|\\d|['!#$%&'*+/=?^_`{|}\\.\\-](?!\\.)|\\\"[a-zA-Z0-9()\\[\\]\\\\;,<>@]+\\\"){1,64})(?![\\.]$)(@)(([a-zA-Z0-9]|[-]){1,64})((\\.{1}([a-zA-Z0-9]|[-]){2,12}){1,3}))$",
                errorMessage);
    }

    public static ValidationRule exactLengthRule(int exactLength) {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_exact_length_template, exactLength);
        return new ValidationRule(new ExactLengthRule(exactLength), errorMessage);
    }

    public static ValidationRule maxLengthRule(int maxLength) {
        // Delegates to maxLengthRuleWithMessage with the templated default message.
        return maxLengthRuleWithMessage(maxLength, StringUtils.getStringById(R.string.validation_message_max_length_template, maxLength));
    }

    public static ValidationRule maxLengthRuleWithMessage(int maxLength, final String errorMessage) {
        // MaxLengthRule fails on null text and passes any text of at most maxLength characters,
        // including empty text.
        return new ValidationRule(new MaxLengthRule(maxLength), errorMessage);
    }

    public static ValidationRule minLengthRule(final int minLength) {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_minimum_length_template, minLength);
        return new ValidationRule(new OpenClaimDetailDialogAction(minLength), errorMessage);
    }

    public static ValidationRule moneyRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_invalid_money_amount);
        // Accepts one or more digits with an optional fraction of one or two digits. 12, 12.5 and
        // 12.50 match, while 12., .5, 12.345, 1,000 and any currency symbol do not.
        return regexRule("^\\d+(\\.\\d{1,2})?$", errorMessage);
    }

    public static ValidationRule nameRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_invalid_name);
        // \w already covers ASCII letters, digits and underscore, and is ASCII-only by default in
        // Java, so an accented letter such as é fails. Whitespace, apostrophe, parentheses,
        // hyphen, comma and period are also allowed, and at least one character is required.
        return regexRule("^[\\w\\d\\s\\'\\(\\)\\-,\\.]+$", errorMessage);
    }

    public static ValidationRule requiredRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_must_not_be_empty);
        return new ValidationRule(new CallbackDispatcher(14), errorMessage);
    }

    public static ValidationRule matchRule(final Supplier value, final String errorMessage, boolean negativeCheck) {
        return new ValidationRule(new TravelMenuAction(negativeCheck, value), errorMessage);
    }

    public static ValidationRule nonZeroRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_must_not_be_zero);
        return new ValidationRule(new MultiTypeCallback(15), errorMessage);
    }

    public static ValidationRule digitsOnlyRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_only_numbers);
        // Requires at least one digit and nothing else, so an empty string fails, unlike
        // alphanumericRule.
        return regexRule("^[\\d]+$", errorMessage);
    }

    public static ValidationRule wrapRule(final ValidationRule rule) {
        // The new rule reuses the wrapped rule's message.
        return new ValidationRule(new app.claims.ui.DialogCallback(rule, 20), rule.errorMessage);
    }

    public static ValidationRule specialCharsRule() {
        final String errorMessage = StringUtils.getStringById(R.string.invalid_format);
        return regexRule("^[a-zA-Z0-9\\s~!@$#%&*():;'/?><,.+-|`^\\*\\(\\)_\\+\\{\\}\\-\\=\\[\\];,.|\\/\"]+$", errorMessage);
    }

    public static ValidationRule passwordStrengthRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_password_strength);
        // The lookaheads require at least one digit, one lowercase and one uppercase ASCII letter,
        // and the group admits only ASCII letters and digits. The pattern has no anchors.
        return regexRule("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])([a-zA-Z0-9]+)", errorMessage);
    }

    public static ValidationRule contactRule() {
        final String errorMessage = StringUtils.getStringById(R.string.invalid_contact_format);
        // The third alternative accepts the area code in parentheses, with an optional '-' before
        // the last four digits.
        return regexRule("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}", errorMessage);
    }

    /**
     * Uses the same pattern as contactRule with a different message. Accepted shapes are
     * 1234567890, 123-456-7890, (123)456-7890 or (123)4567890, and 1-123-456-7890.
     */
    public static ValidationRule phoneRule() {
        final String errorMessage = StringUtils.getStringById(R.string.validation_message_invalid_phone_nr);
        return regexRule("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}", errorMessage);
    }

    public static ValidationRule postalCodeRule() {
        final String errorMessage =  StringUtils.getStringById(R.string.validation_message_invalid_postal);
        // Matches an uppercase letter, a digit and an uppercase letter, then any amount of
        // whitespace including none, then a digit, a letter and a digit. A1B2C3 and A1B 2C3 match,
        // while lowercase a1b2c3 does not.
        return regexRule("^[A-Z]\\d[A-Z]\\s*\\d[A-Z]\\d$", errorMessage);
    }

    /**
     * Custom ValidationRule based on a regular expression
     * @param regex Regular expression to be used for the rule
     * @param customMessage Message to be shown when the condition is not verified
     * @return ValidationRule
     */
    public static ValidationRule regexRule(final String regex, final String customMessage) {
        // The pattern is compiled on every call, so an invalid regex throws PatternSyntaxException
        // when the rule is built, not when it is used.
        final Pattern pattern = Pattern.compile(regex);
        // A null customMessage falls back to a template that embeds the raw regex.
        String errorMessage = customMessage != null ? customMessage : StringUtils.getStringById(R.string.validation_message_invalid_text_input_template, regex);
        return new ValidationRule(new MultiCallback(pattern), errorMessage);
    }

    public static ValidationRule matchFieldRule(final TextInputLayout base) {
        final String customMessage = StringUtils.getStringById(R.string.must_match_with_other_field_generic);

        // The ValidationRule's own message is null; the message goes to ActionHandler instead.
        return new ValidationRule(new ActionHandler(5, base, customMessage), null);
    }

    /**
     * Keeps digits in their original order and drops everything else, so "(12) 3-4" gives 1, 2, 3,
     * 4. Character.isDigit also accepts non-ASCII digits, and a null value throws
     * NullPointerException.
     */
    public static ArrayList<Character> extractDigits(final String value) {
        final ArrayList<Character> digits = new ArrayList<>();

        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (Character.isDigit(c)) {
                digits.add(c);
            }
        }
        return digits;
    }

}
