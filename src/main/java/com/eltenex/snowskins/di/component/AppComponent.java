package com.eltenex.snowskins.di.component;

import com.eltenex.snowskins.data.SkinRepository;

/**
 * Hands out the application's one SkinRepository.
 */
public interface AppComponent {
    SkinRepository skinRepository();
}
