/*
 * Declares the backend's template, category and home GET routes for Retrofit; each method takes a
 * Kotlin Continuation as its last parameter, so Kotlin callers see a suspend function returning
 * the parsed DTO, while Java sees an Object that is either that result or the suspension marker.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.service;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.HomeDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateCategoriesResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateFeedResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateListResponseDto;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The template, category and home routes of the backend. */
public interface TemplateApiService {
    @GET("api/templates/categories")
    Object fetchCategories(Continuation<? super TemplateCategoriesResponseDto> cont);

    @GET("api/templates/feed")
    Object fetchTemplateFeed(Continuation<? super TemplateFeedResponseDto> cont);

    /** category is a category id or name. */
    @GET("api/templates/category/{category}")
    Object fetchTemplatesByCategory(@Path("category") String category, Continuation<? super TemplateListResponseDto> cont);

    /**
     * Trending and the plain templates list below both parse into TemplateListResponseDto, like
     * the category route.
     */
    @GET("api/templates/trending")
    Object fetchTrendingTemplates(Continuation<? super TemplateListResponseDto> cont);

    @GET("api/templates")
    Object getTemplates(Continuation<? super TemplateListResponseDto> cont);

    @GET("api/home")
    Object getHome(Continuation<? super HomeDto> cont);
}
