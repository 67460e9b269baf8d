/*
 * One-method callback; PageResumeHandler implements it for the home page.
 */
package com.bridetia.appstore;

/**
 * Called each time a page resumes.
 */
public interface ResumeListener {
    void onResume();
}
