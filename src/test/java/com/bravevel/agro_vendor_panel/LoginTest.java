package com.bravevel.agro_vendor_panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bravevel.agro_vendor_panel.SessionManagement.SessionManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void goodCredentialsStoreTheSession() {
        AppFlow.portal();
        AppFlow.login(AppFlow.EMAIL, AppFlow.PASSWORD);
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertEquals(AppFlow.EMAIL, session.getUserEmail());
        assertNotNull(session.getToken());
    }
}
