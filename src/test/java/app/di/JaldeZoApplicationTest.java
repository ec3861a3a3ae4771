/*
 * Takes the Application that Robolectric creates from the manifest and checks two things: field
 * injection filled three of its members, and its generated component is an AppComponent.
 */
package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet's process starts: the manifest's Application, injected by its component. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JaldeZoApplicationTest {

    @Test
    public void startInjectsTheApplicationFromTheComponent() {
        JaldeZoApplication app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.stringResource);
        assertNotNull(app.apRemoteConfig);
        assertNotNull(app.deviceInfo);
        // The instanceof check ties the Application's component accessor to AppComponent rather
        // than to some other component.
        assertTrue(app.generatedComponent() instanceof AppComponent);
    }
}
