package ca.belletro.ab.claims.model.recentclaims;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.account.model.SortableItem;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.models.TypedDataObject;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This represents the RecentClaimsItem details
 */
public class RecentClaimsItem extends SortableItem
{
    // This holds a list of keys corresponding to items whose value text needs
    // to be colored.
    private static List<String> itemsToColor = Arrays.asList(
    "STATEMENTNUMBER",
    "CLAIMNUMBER");
    private static final String FALSE = "false";
    /*
     * This is the key retrieved from detail item for cancellable field.
     */
    private static final String CANCELLABLE_KEY = "ACTION";
    /*
     * This is the cancellable value if claim can be cancelled.
     */
    private static final String CANCELLABLE_VALUE_IF_CANCELLABLE = "Cancel";
    /**
     * Content type given to colored rows whose flag is "true", and to every uncolored row.
     */
    private static final String DETAIL_CONTENT_TYPE = "spannable";
    /**
     * Content type given only to colored rows whose main text is "false".
     */
    private static final String DETAIL_TEXT_TYPE = "text";
    /*
     * This is the key retrieved from detail item for last modified date field
     * if claim can be modifiable.
     */
    private static final String LAST_MODIFIED_DATE_KEY = "Last Modified:";

    /*
     * This is the key retrieved from detail item for modifiable field.
     */
    private static final String MODIFIABLE_KEY = "ACTION";
    /*
     * This is the modifiable value if claim can be modifiable.
     */
    private static final String MODIFIABLE_VALUE_IF_MODIFIABLE = "Modify";
    /*
     * This indicates "True" value as a String. This constant is also used for
     * comparison with other Strings in a case-insensitive manner.
     */
    private static final String TRUE = "true";
    /*
     * type ID to return the text from the response.
     */
    private String claimTypeId;
    /*
     * This property holds the details related to the data section.
     */
    private List<TypedDataObject<Object>> details = new ArrayList<TypedDataObject<Object>>();
    /*
     * This property holds the title related to the data section.
     */
    private String dataSectionTitle;
    /*
     * This property holds the details related to the data object.
     */
    private List<SimpleItemModel> dataObject;

    /**
     * This constructor of RecentClaimsItem
     *
     * @param dataSectionTitle
     * @param dataObject
     */
    public RecentClaimsItem(final String dataSectionTitle,
            final List<SimpleItemModel> dataObject)
    {

        // Details are not built here. getDetails builds them lazily the first time it is called.
        this.dataSectionTitle = dataSectionTitle;
        this.dataObject = dataObject;
    }

    /**
     * Builds the typed detail rows from the data object, skipping the action
     * and last modified entries.
     */
    private void convertDetails()
    {
        // Clears the details first so that rebuilding never duplicates rows.
        details.clear();
        for (final SimpleItemModel simpleItemModel : dataObject)
        {
            // ACTION and "Last Modified:" rows are left out of the visible details. Other methods
            // expose them instead.
            if (!MODIFIABLE_KEY.equalsIgnoreCase(simpleItemModel.getName())
                    && !LAST_MODIFIED_DATE_KEY.equalsIgnoreCase(simpleItemModel
                    .getName()))
            {
                String mainText = simpleItemModel.getValue();
                // Rows with a null value are skipped completely.
                if (mainText != null)
                {
                    SpannableString spannableString = new SpannableString(
                            mainText);
                    // Calls getName() without a null check. A row with a null name would throw
                    // here.
                    String key = simpleItemModel.getName().replace(" ", "")
                            .toUpperCase();
                    if (itemsToColor.contains(key))
                    {
                        int hyperlinkTextColor = ContextCompat.getColor(MemberServicesApp.instance,
                                R.color.link_text_color);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                                hyperlinkTextColor);
                        // The link color spans the whole value, from index 0 to its length.
                        spannableString.setSpan(colorSpan, 0, mainText
                                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // For keys that are colored, the main text chooses the content type. "true"
                    // gives spannable and "false" gives text. Anything else falls through to
                    // spannable.
                    if (itemsToColor.contains(key) && TRUE.equalsIgnoreCase(simpleItemModel.getMainText()))
                    {
                        details.add(new TypedDataObject<Object>("", simpleItemModel
                                .getName(), spannableString, DETAIL_CONTENT_TYPE));
                    }
                    else if (itemsToColor.contains(key) && FALSE.equalsIgnoreCase(simpleItemModel.getMainText()))
                    {
                        details.add(new TypedDataObject<Object>("", simpleItemModel
                                .getName(), spannableString, DETAIL_TEXT_TYPE));
                    }
                    else
                    {
                        details.add(new TypedDataObject<Object>("", simpleItemModel
                                .getName(), spannableString, DETAIL_CONTENT_TYPE));
                    }
                }
            }
        }
    }

    /**
     * Getter method for <code>dataObject</code> instance field
     *
     * @return the dataObject
     */
    public List<SimpleItemModel> getDataObject()
    {
        return dataObject;
    }

    /**
     * Getter method for <code>dataSectionTitle</code> instance field
     *
     * @return the dataSectionTitle
     */
    public String getDataSectionTitle()
    {
        return dataSectionTitle;
    }

    /**
     * Getter method for <code>details</code> instance field
     *
     * @return the details
     */
    public List<TypedDataObject<Object>> getDetails()
    {
        // The details are built only once. If they come out empty, for example because every row
        // was filtered, they are rebuilt on each call. Setting a new dataObject after the first
        // build does not refresh them.
        if (details.isEmpty() && dataObject != null && !dataObject.isEmpty())
        {
            convertDetails();
        }
        return details;
    }


    /**
     * Returns the first non-blank "Last Modified:" value. If there is none, it returns an empty
     * string, never null.
     */
    public String getLastModifiedDate()
    {
        if (dataObject != null && !dataObject.isEmpty())
        {
            for (final SimpleItemModel simpleItemModel : dataObject)
            {
                if (LAST_MODIFIED_DATE_KEY.equalsIgnoreCase(simpleItemModel
                        .getName())
                        && StringUtils.isNotBlank(simpleItemModel.getValue()))
                {
                    return simpleItemModel.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Uses the same test as getLastModifiedDate. It is true exactly when that method returns a
     * non-empty value.
     */
    public boolean hasLastModifiedDate()
    {
        if (dataObject != null && !dataObject.isEmpty())
        {
            for (final SimpleItemModel simpleItemModel : dataObject)
            {
                if (LAST_MODIFIED_DATE_KEY.equalsIgnoreCase(simpleItemModel
                        .getName())
                        && StringUtils.isNotBlank(simpleItemModel.getValue()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This method checks whether the claim is cancellable or not.
     *
     * @return true if claim is cancellable.
     */
    public boolean isCancellable()
    {
        if (dataObject != null && !dataObject.isEmpty())
        {
            for (final SimpleItemModel simpleItemModel : dataObject)
            {
                // Only the first ACTION row counts. Its value must equal "Cancel", ignoring case.
                if (CANCELLABLE_KEY.equalsIgnoreCase(simpleItemModel.getName()))
                {
                    return CANCELLABLE_VALUE_IF_CANCELLABLE
                            .equalsIgnoreCase(simpleItemModel.getValue());
                }
            }
        }
        return false;
    }

    /**
     * This method checks whether the claim is modifiable or not.
     *
     * @return true if claim is modifiable.
     */
    public boolean isModifiable()
    {
        if (dataObject != null && !dataObject.isEmpty())
        {
            for (final SimpleItemModel simpleItemModel : dataObject)
            {
                // Only the first ACTION row counts. Its value must equal "Modify", ignoring case.
                if (MODIFIABLE_KEY.equalsIgnoreCase(simpleItemModel.getName()))
                {
                    return MODIFIABLE_VALUE_IF_MODIFIABLE
                            .equalsIgnoreCase(simpleItemModel.getValue());
                }
            }
        }
        return false;
    }

    /**
     * Setter method for <code>dataObject</code> instance field
     *
     * @param dataObject
     *            the dataObject to set
     */
    public void setDataObject(final List<SimpleItemModel> dataObject)
    {
        // Replacing the data object does not clear details that were already built.
        this.dataObject = dataObject;
    }

    /**
     * Setter method for <code>dataSectionTitle</code> instance field
     *
     * @param dataSectionTitle
     *            the dataSectionTitle to set
     */
    public void setDataSectionTitle(final String dataSectionTitle)
    {
        this.dataSectionTitle = dataSectionTitle;
    }
}
