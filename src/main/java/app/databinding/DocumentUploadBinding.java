/*
 * Binds the document upload screen. It covers a scrolling layout of headers, required and optional
 * document rows, an uploaded-documents list, a type drop-down and buttons, plus one included
 * upload section with its own binding. The constructor finds all views through mapBindings, hands
 * the kept ones to the superclass, registers the included binding and invalidates. invalidateAll()
 * sets bit 2 and a footer change sets bit 1, yet executeBindings() tests neither bit. It only
 * clears them and executes the included binding, so this binding updates no view outside the
 * included section.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class DocumentUploadBinding
  extends ListDetailBinding
{
  /**
   * Slot 1 is the container holding the upload section include, whose binding lands in slot 2. The
   * 23 slots cover the root plus ids up to slot 22.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    INCLUDES.setIncludes(1, new String[] { "upload_section" }, new int[] { 2 }, new int[] { R.layout.upload_section });
    
    // Ids begin at slot 3 because slots 1 and 2 are taken by the include container and the
    // included binding.
    VIEW_IDS.put(R.id.header, 3);
    VIEW_IDS.put(R.id.sub_header, 4);
    VIEW_IDS.put(R.id.acknowledgement_header, 5);
    VIEW_IDS.put(R.id.line, 6);
    VIEW_IDS.put(R.id.document_upload_layout, 7);
    VIEW_IDS.put(R.id.add_document_label, 8);
    VIEW_IDS.put(R.id.required_document_layout, 9);
    VIEW_IDS.put(R.id.required_document_image, 10);
    VIEW_IDS.put(R.id.required_document_label, 11);
    VIEW_IDS.put(R.id.optional_document_layout, 12);
    VIEW_IDS.put(R.id.optional_document_image1, 13);
    VIEW_IDS.put(R.id.optional_document_label1, 14);
    VIEW_IDS.put(R.id.optional_document_layout2, 15);
    VIEW_IDS.put(R.id.optional_document_image2, 16);
    VIEW_IDS.put(R.id.optional_document_label2, 17);
    VIEW_IDS.put(R.id.uploaded_documents, 18);
    VIEW_IDS.put(R.id.document_number, 19);
    VIEW_IDS.put(R.id.document_type_dropwon, 20);
    VIEW_IDS.put(R.id.add_document_button, 21);
    VIEW_IDS.put(R.id.double_button, 22);
  }
  
  public DocumentUploadBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, INCLUDES, VIEW_IDS));
  }
  
  // receives the views found by mapBindings, indexed as in INCLUDES and VIEW_IDS
  private DocumentUploadBinding(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject)
  {
    // mapBindings locates slots 6, 7, 9, 12 and 16, but they are not handed to the superclass, so
    // no field keeps them.
    super(bindingComponent, view, (TextView)arrayOfObject[5], (Button)arrayOfObject[21], (TextView)arrayOfObject[8], (TextView)arrayOfObject[19], (DropDown)arrayOfObject[20], (DoubleButtonLayout)arrayOfObject[22], (TextView)arrayOfObject[3], (ImageView)arrayOfObject[13], (TextView)arrayOfObject[14], (TextView)arrayOfObject[17], (LinearLayout)arrayOfObject[15], (ImageView)arrayOfObject[10], (TextView)arrayOfObject[11], (NestedScrollView)arrayOfObject[0], (TextView)arrayOfObject[4], (ItemRowBinding2)arrayOfObject[2], (LinearLayout)arrayOfObject[1], (RecyclerView)arrayOfObject[18]);

    scrollContainer.setTag(null);
    
    // the included layout's binding reports its changes to this one
    if (includedFooter != null) {
      setContainedBinding(includedFooter);
    }
    
    listContainer.setTag(null);
    
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    includedFooter.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so a caller polling this
    // binding also waits for the upload section.
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object paramObject)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeIncludedFooter((ItemRowBinding2)paramObject, index);
    }
    return false;
  }
  
  private boolean onChangeIncludedFooter(ItemRowBinding2 binding, int fieldId)
  {
    // Only field id 0 sets bit 1. The true result tells ViewDataBinding to request a rebind, while
    // any other id returns false and schedules nothing.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(includedFooter);
  }
}
