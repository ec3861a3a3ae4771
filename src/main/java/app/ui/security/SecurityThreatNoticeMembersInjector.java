/*
 * Fills the dlgSheetInfoWithTitle field of a SecurityThreatNoticeActivity with a DialogSheetInfo
 * from the stored provider. On each call, injectMembers fetches one value and hands it to the
 * static setter, which writes the field directly.
 */
package app.ui.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.DialogSheetInfo;

public final class SecurityThreatNoticeMembersInjector implements MembersInjector<SecurityThreatNoticeActivity> {
  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  public SecurityThreatNoticeMembersInjector(Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
  }

  public static MembersInjector<SecurityThreatNoticeActivity> create(
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    return new SecurityThreatNoticeMembersInjector(dlgSheetInfoWithTitleProvider);
  }

  @Override
  public void injectMembers(SecurityThreatNoticeActivity instance) {
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
  }

  public static void injectDlgSheetInfoWithTitle(SecurityThreatNoticeActivity instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    // This direct write requires the field to be visible from this package, and it overwrites any
    // earlier value.
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}
