/*
 * Abstract holder for a dashboard layout's views plus one bindable variable of type
 * SpendingAccountCreditDashboardModel, set through setDashboardModel. The views include a
 * RecyclerView, text views, check boxes, a links container, and custom graph and important-links
 * views under a NestedScrollView. Five fields are nullable and may be absent, while the rest are
 * declared non-null. The constructor only stores the views; subclasses implement setDashboardModel
 * and the view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountGraphView;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

public abstract class SpendingAccountDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView dateLabel;

  /**
   * Nullable, so this check box may be missing from the inflated layout and every use needs a null
   * check.
   */
  @Nullable
  public final AppCompatCheckBox showBalanceCheck;

  @NonNull
  public final TextView linksTitle;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final SpendingAccountImportantLinksView importantLinks;

  /**
   * Also nullable, like filterCheck, graphTitle and graphNote below; guard each before use.
   */
  @Nullable
  public final AppCompatCheckBox graphCheck;

  @Nullable
  public final AppCompatCheckBox filterCheck;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpendingAccountGraphView graph;

  @Nullable
  public final TextView graphTitle;

  @Nullable
  public final TextView graphNote;

  /**
   * Holds the model for the layout. It starts as null, and setDashboardModel accepts null as well.
   */
  public SpendingAccountCreditDashboardModel mDashboardModel;

  public SpendingAccountDashboardBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView balanceLabel, TextView balance,
      TextView limitLabel, TextView limit, TextView dateLabel, AppCompatCheckBox showBalanceCheck,
      TextView linksTitle, LinearLayout linksContainer, SpendingAccountImportantLinksView importantLinks,
      AppCompatCheckBox graphCheck, AppCompatCheckBox filterCheck, NestedScrollView scrollView,
      SpendingAccountGraphView graph, TextView graphTitle, TextView graphNote) {
    // No observed local fields, so changes inside the model do not trigger a rebind unless
    // setDashboardModel is called again.
    super(0, _root, _bindingComponent);
    this.list = list;
    this.balanceLabel = balanceLabel;
    this.balance = balance;
    this.limitLabel = limitLabel;
    this.limit = limit;
    this.dateLabel = dateLabel;
    this.showBalanceCheck = showBalanceCheck;
    this.linksTitle = linksTitle;
    this.linksContainer = linksContainer;
    this.importantLinks = importantLinks;
    this.graphCheck = graphCheck;
    this.filterCheck = filterCheck;
    this.scrollView = scrollView;
    this.graph = graph;
    this.graphTitle = graphTitle;
    this.graphNote = graphNote;
  }

  /**
   * Takes a nullable model, so implementations must handle a cleared value.
   */
  public abstract void setDashboardModel(
      @Nullable SpendingAccountCreditDashboardModel DashboardModel);
}
