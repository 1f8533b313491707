/*
 * View-level injector that gives each LsTextView and LsEditText the ConfigRepository from the
 * singleton component's provider with id 17.
 */
package app.dialer;

import com.basic.common.widget.LsEditText;
import com.basic.common.widget.LsTextView;

public final class TextViewInjector extends ViewComponent {
                          public final SingletonComponent singletonC;

  public TextViewInjector(SingletonComponent singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public final void injectTextView(LsTextView view) {
    view.configRepository = singletonC.configRepositoryProvider.get();
  }

  @Override
  public final void injectEditText(LsEditText view) {
    view.configRepository = singletonC.configRepositoryProvider.get();
  }

}
