/*
 * Resets the documents screen each time the dropdown is clicked. The fragment's selection is
 * cleared, the files container is shown, the recycler files and upload section are hidden, and the
 * dropdown is unselected.
 */
package app.actions;

import android.view.View;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadDropdownModel;

public final class DocumentDropdownClick implements View.OnClickListener {

    public final DocumentsFragment fragment;

    public DocumentDropdownClick(DocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isOnTheList = false;
        DocumentsFragment f = fragment;
        f.clearSelection();
        f.binding.filesContainer.setVisibility(View.VISIBLE);
        f.fileAdapter.hideRecyclerFiles();
        f.binding.uploadSection.setVisibility(View.GONE);
        f.binding.dropdown.unSelect();
        for (SCDocumentUploadDropdownModel s : f.dropdownModels) {
            if (s.getCode().equals(f.selectedModel.getCode())) {
                isOnTheList = true;
                break;
            }
        }
        // If the code of selectedModel is not among dropdownModels, the dropdown reselects the
        // item at selectedIndex. A match leaves the dropdown unselected.
        if (isOnTheList == false)
            f.binding.dropdown.selectItemAt(f.selectedIndex);
    }

}
