/*
 * Click handler that captures a row's position and binding at construction. On click it passes
 * them as a Pair to the adapter's updateSelection.
 */
package app.favorites;

import android.view.View;

import app.ui.binding.FrequentContactItemBinding;

public final class PositionClickListener
  implements View.OnClickListener
{
  public final FrequentContactsAdapter adapter;
  /**
   * Captured when the listener is built; it is not read again from the view holder at click time.
   */
  public final int position;
  public final FrequentContactItemBinding binding;
  
  public PositionClickListener(FrequentContactsAdapter paramFrequentContactsAdapter, int paramInt, FrequentContactItemBinding paramFrequentContactItemBinding)
  {
    this.adapter = paramFrequentContactsAdapter;
    this.position = paramInt;
    this.binding = paramFrequentContactItemBinding;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.adapter.updateSelection(new kotlin.Pair<>(this.position, this.binding));
  }
}
