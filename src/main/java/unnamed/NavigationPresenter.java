/*
 * Keeps a stack of screens that mirrors the view's screen stack. After each push, pop or removal
 * it copies the top screen's title, subtitle and menu to the view. A back press first goes to the
 * top screen, then pops unless only the root remains. A true result means nothing was popped or
 * handled here.
 */
package unnamed;

import java.util.Stack;

public class NavigationPresenter extends AbstractPresenter<NavigationView> implements NavigationContract {

  private Stack<Screen> backStack = new Stack<>();

  public NavigationPresenter(NavigationView view) {
    super(view);
  }

  @Override
  public void onStart() {
    if (backStack.isEmpty()) {
      view.showInitialScreen();
    }
  }

  @Override
  public void onStop() {
  }

  @Override
  public void pushScreen(Screen screen) {
    backStack.push(screen);
    updateViewFromTop();

  }

  public void updateViewFromTop() {
    if (backStack.isEmpty()) {
      return;
    }
    view.setTitle(backStack.peek().getTitle());
    view.setSubtitle(backStack.peek().getSubtitle());
    view.setMenu(backStack.peek().getMenu());
  }

  @Override
  public boolean onBackPressed() {
    if (backStack.empty()) {
      return true;
    } else {
      BaseView screen = view.findScreen(backStack.peek().getTag());
      if (screen != null) {
        // When the top screen's own onBackPressed returns false, this returns false at once
        // without popping.
        if (!screen.onBackPressed()) {
          return false;
        }
      }
      if (backStack.size() <= 1) {
        return true;
      } else {
        popScreen();
        return false;
      }
    }
  }

  private void popScreen() {

    view.removeTopScreen();
    backStack.pop();
    updateViewFromTop();

  }

  @Override
  public void removeScreen(Screen screen) {
    backStack.remove(screen);
    updateViewFromTop();
  }

  @Override
  public boolean hasScreens() {
    return backStack.size() > 0;
  }

  @Override
  public void resetToRoot() {
    if (backStack.empty()) {
      return;
    }

    // With only the root on the stack nothing is popped; the root is told it was reselected
    // instead.
    if (backStack.size() == 1) {

      BaseView screen = view.findScreen(backStack.peek().getTag());
      if (screen != null) {
        screen.onReselected();
      }
      return;
    }

    // Pops until one screen is left; with five screens the loop runs four times, leaving the root.
    for (int i = backStack.size(); i != 1; i--) {
      view.removeTopScreen();
      backStack.pop();
    }

    updateViewFromTop();

  }

  @Override
  public void onActionModeChanged(boolean isInActionMode) {
    if (isInActionMode) {
      updateViewFromTop();
    }
  }

  @Override
  public String getCurrentTag() {
    return backStack.isEmpty() ? "aaaa" : backStack.peek().getTag();
  }
}
