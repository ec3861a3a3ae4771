/*
 * Supplies a new, unscoped UserService per injection; DisableInstallInCheck lets Hilt accept this
 * module without InstallIn.
 */
package app.network.di

import app.home.ui.product.UserService
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object DialogModule {

    @Provides
    fun provideDialogHelper(): UserService {
        return UserService()
    }
}
