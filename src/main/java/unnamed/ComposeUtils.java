/*
 * Converts loosely shaped template responses into lists of TemplateCategory and TemplateItem
 * models, and into a TemplateFeed of categories, trending items and recent items. The list
 * builders first pick a source list from the typed fields. If those are missing or empty, they
 * fall back to untyped data, which may be a List or a Map, and turn its raw map elements into DTOs
 * with parseTemplateCategory or parseTemplateItem. Every DTO then passes through toCategoryModel
 * or toTemplateModel, which trim strings and return null for unusable entries, and every caller in
 * this class drops those nulls. The methods are static and share no state, so they can be called
 * in any order.
 */
package unnamed;

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateCategoriesResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateCategoryDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateDataDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateFeedPayloadDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateFeedResponseDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateItemDto;
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateListResponseDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Template mappers: template DTOs of varying shape to TemplateCategory, TemplateItem and TemplateFeed.
 */
public final class ComposeUtils {
   /**
    * Any input that is not a Map, including null, yields null. Values are taken only if they are
    * already Strings and are never converted, so {"id": 42} leaves the id null unless "_id" holds
    * a String.
    */
   public static final TemplateCategoryDto parseTemplateCategory(Object value) {
      Map map;
      if (value instanceof Map) {
         map = (Map) value;
      } else {
         map = null;
      }

      if (map == null) {
         return null;
      }

      Object rawId = map.get("id");
      String id;
      if (rawId instanceof String) {
         id = (String) rawId;
      } else {
         id = null;
      }

      // "_id" is consulted only when "id" is missing or not a String. {"id": "", "_id": "c1"}
      // keeps the empty id, which toCategoryModel later rejects.
      if (id == null) {
         Object rawLegacyId = map.get("_id");
         if (rawLegacyId instanceof String) {
            id = (String) rawLegacyId;
         } else {
            id = null;
         }
      }

      Object rawName = map.get("name");
      String name = rawName instanceof String ? (String) rawName : null;
      Object rawImageUrl = map.get("imageUrl");
      String imageUrl = rawImageUrl instanceof String ? (String) rawImageUrl : null;
      // The DTO is returned even when every field is null; filtering is left to toCategoryModel.
      return new TemplateCategoryDto(id, name, imageUrl);
   }

   /**
    * The dto itself must be non-null, because getData is called on it directly.
    */
   public static final TemplateFeed toTemplateFeed(TemplateFeedResponseDto dto) {
      TemplateFeedPayloadDto data = dto.getData();
      // Without a nested payload, the top-level categories, trending and recent lists are wrapped
      // into one, so the rest of the method reads a single shape.
      if (data == null) {
         data = new TemplateFeedPayloadDto(dto.getCategories(), dto.getTrendingTemplates(), dto.getRecentTemplates());
      }

      List<TemplateCategoryDto> categories = data.getCategories();
      // One immutable empty list stands in for any null list, so the matching loop simply runs
      // zero times.
      List empty = Collections.emptyList();
      Iterable categoryItems = (Iterable) (categories == null ? empty : categories);
      ArrayList categoryModels = new ArrayList<>();
      // Categories rejected by toCategoryModel are skipped, so the output can be shorter than the
      // input while keeping the input order.
      for (TemplateCategoryDto categoryDto : (Iterable<TemplateCategoryDto>) categoryItems) {
         TemplateCategory category = toCategoryModel(categoryDto);
         if (category != null) {
            categoryModels.add(category);
         }
      }

      List<TemplateItemDto> trendingTemplates = data.getTrendingTemplates();
      Iterable trendingItems = (Iterable) (trendingTemplates == null ? empty : trendingTemplates);
      ArrayList trendingModels = new ArrayList<>();
      for (TemplateItemDto itemDto : (Iterable<TemplateItemDto>) trendingItems) {
         // Trending and recent items go through the same toTemplateModel filter, so items with a
         // blank id are dropped from both lists.
         TemplateItem item = toTemplateModel(itemDto);
         if (item != null) {
            trendingModels.add(item);
         }
      }

      List<TemplateItemDto> recentTemplates = data.getRecentTemplates();
      Iterable recentItems = (Iterable) (recentTemplates != null ? recentTemplates : empty);
      ArrayList recentModels = new ArrayList<>();
      for (TemplateItemDto itemDto : (Iterable<TemplateItemDto>) recentItems) {
         TemplateItem item = toTemplateModel(itemDto);
         if (item != null) {
            recentModels.add(item);
         }
      }

      // The three lists are freshly built here, so the feed does not share them with the DTO.
      return new TemplateFeed(categoryModels, trendingModels, recentModels);
   }

   public static final ArrayList<TemplateCategory> toCategoryList(TemplateCategoriesResponseDto dto) {
      List categories = dto.getCategories();
      // An empty typed list counts the same as a missing one, so untyped data is consulted only
      // when no typed categories exist.
      if (categories == null || categories.isEmpty()) {
         Object data = dto.getData();
         // Data that is a bare list is parsed element by element; elements that are not Maps make
         // parseTemplateCategory return null and are dropped.
         if (data instanceof List) {
            ArrayList parsed = new ArrayList<>();
            for (Object element : (Iterable) data) {
               TemplateCategoryDto categoryDto = parseTemplateCategory(element);
               if (categoryDto != null) {
                  parsed.add(categoryDto);
               }
            }
            categories = parsed;
         } else {
            Object nested;
            // Data that is an object holding a "categories" list is parsed the same way, so
            // {"categories": [{"id": "a", "name": "A"}]} yields one DTO. Null data or any other
            // shape gives an empty result.
            if (data instanceof Map && (nested = ((Map) data).get("categories")) instanceof List) {
               ArrayList parsed = new ArrayList<>();
               for (Object element : (Iterable) nested) {
                  TemplateCategoryDto categoryDto = parseTemplateCategory(element);
                  if (categoryDto != null) {
                     parsed.add(categoryDto);
                  }
               }
               categories = parsed;
            } else {
               categories = Collections.emptyList();
            }
         }
      }

      ArrayList result = new ArrayList<>();
      // Typed and parsed DTOs alike pass through toCategoryModel, so a blank id or name removes
      // the entry either way.
      for (TemplateCategoryDto categoryDto : (Iterable<TemplateCategoryDto>) (Iterable) categories) {
         TemplateCategory category = toCategoryModel(categoryDto);
         if (category != null) {
            result.add(category);
         }
      }

      return result;
   }

   /**
    * Returns null unless both id and name survive StringsKt.trim and are not blank by StringsKt.isBlank. An empty
    * image URL becomes null.
    */
   public static final TemplateCategory toCategoryModel(TemplateCategoryDto dto) {
      String id = dto.getId();
      // A null id or name is replaced by "" so that the trim and blank checks need no separate
      // null branch. For example, id " c1 " becomes "c1", while a name of "   " rejects the whole
      // category.
      String trimmedId = StringsKt.trim(id == null ? "" : id).toString();
      String name = dto.getName();
      String trimmedName = StringsKt.trim(name != null ? name : "").toString();
      String image = null;
      if (!StringsKt.isBlank(trimmedId) && !StringsKt.isBlank(trimmedName)) {
         String imageUrl = dto.getImageUrl();
         // The image is examined only after the id and name have passed. A URL of spaces only
         // trims to empty and stays null.
         if (imageUrl != null) {
            String trimmedImage = StringsKt.trim(imageUrl).toString();
            if (trimmedImage != null && trimmedImage.length() > 0) {
               image = trimmedImage;
            }
         }
         return new TemplateCategory(trimmedId, trimmedName, image);
      }
      return null;
   }

   /**
    * Returns null when the id is blank by StringsKt.isBlank. Other text fields become null when empty after
    * StringsKt.trim.
    */
   public static final TemplateItem toTemplateModel(TemplateItemDto dto) {
      TemplateDataDto template = dto.getTemplate();
      // Items carry either a nested template object or flat fields on the item itself. The flat
      // fields are copied into a TemplateDataDto so the code below reads one shape, while order is
      // always taken from the item.
      if (template == null) {
         template = new TemplateDataDto(dto.getId(), dto.getCategory(), dto.getImageUrl(), dto.getPrompt(),
               dto.getTitle(), dto.getPeoples());
      }

      Integer order = dto.getOrder();
      String id = template.getId();
      String trimmedId = StringsKt.trim(id == null ? "" : id).toString();
      // Only the id can reject an item; every other field may be absent.
      if (StringsKt.isBlank(trimmedId)) {
         return null;
      }

      String category = template.getCategory();
      String trimmedCategory;
      // For example, a category of " Portrait " becomes "Portrait", and "   " becomes null.
      if (category == null || (trimmedCategory = StringsKt.trim(category).toString()) == null || trimmedCategory.length() <= 0) {
         trimmedCategory = null;
      }

      String imageUrl = template.getImageUrl();
      String trimmedImageUrl;
      if (imageUrl == null || (trimmedImageUrl = StringsKt.trim(imageUrl).toString()) == null || trimmedImageUrl.length() <= 0) {
         trimmedImageUrl = null;
      }

      String prompt = template.getPrompt();
      String trimmedPrompt;
      if (prompt == null || (trimmedPrompt = StringsKt.trim(prompt).toString()) == null || trimmedPrompt.length() <= 0) {
         trimmedPrompt = null;
      }

      String title = template.getTitle();
      String trimmedTitle;
      if (title == null || (trimmedTitle = StringsKt.trim(title).toString()) == null || trimmedTitle.length() <= 0) {
         trimmedTitle = null;
      }

      List<Object> peoples = template.getPeoples();
      // Each peoples entry yields at most one label, and entries yielding none are dropped, so
      // labels can be shorter than peoples.
      Iterable peopleItems = (Iterable) (peoples == null ? Collections.emptyList() : peoples);
      ArrayList labels = new ArrayList<>();
      for (Object person : peopleItems) {
         String label;
         if (person instanceof String) {
            // A string entry is trimmed, so " male " becomes "male", and an entry of spaces only
            // is dropped.
            label = StringsKt.trim((String) person).toString();
            if (label.length() <= 0) {
               label = null;
            }
         } else if (person instanceof Map) {
            Map attributes = (Map) person;
            // Prefer "gender", then "name", then "value".
            Object rawGender = attributes.get("gender");
            String gender;
            if (rawGender instanceof String) {
               gender = (String) rawGender;
            } else {
               gender = null;
            }

            if (gender != null) {
               label = StringsKt.trim(gender).toString();
            } else {
               label = null;
            }

            // A missing or non-String gender becomes "", so the length check below is the single
            // test for falling through to the next key. {"gender": " ", "name": "adult"} yields
            // "adult", because the trimmed gender is empty.
            if (label == null) {
               label = "";
            }

            if (label.length() <= 0) {
               Object rawName = attributes.get("name");
               String name;
               if (rawName instanceof String) {
                  name = (String) rawName;
               } else {
                  name = null;
               }

               if (name != null) {
                  label = StringsKt.trim(name).toString();
               } else {
                  label = null;
               }

               if (label == null) {
                  label = "";
               }

               if (label.length() <= 0) {
                  Object rawValue = attributes.get("value");
                  String text;
                  if (rawValue instanceof String) {
                     text = (String) rawValue;
                  } else {
                     text = null;
                  }

                  if (text != null) {
                     label = StringsKt.trim(text).toString();
                  } else {
                     label = null;
                  }

                  if (label == null) {
                     label = "";
                  }

                  // When gender, name and value all come up empty, the map contributes no label.
                  if (label.length() <= 0) {
                     label = null;
                  }
               }
            }
         } else {
            // Numbers, booleans, lists and null entries contribute no label.
            label = null;
         }

         if (label != null) {
            labels.add(label);
         }
      }

      // The order value passes through unchanged and may be null.
      return new TemplateItem(trimmedId, trimmedCategory, trimmedImageUrl, trimmedPrompt, trimmedTitle, labels, order);
   }

   public static final ArrayList<TemplateItem> toTemplateList(TemplateListResponseDto dto) {
      List templates = dto.getTemplates();
      // Sources are tried in this order: non-empty templates, non-empty trendingTemplates, data as
      // a list, data.templates, data.trendingTemplates, and otherwise nothing. An empty typed list
      // counts as missing.
      if (templates == null || templates.isEmpty()) {
         List<TemplateItemDto> trendingTemplates = dto.getTrendingTemplates();
         if (trendingTemplates != null && !trendingTemplates.isEmpty()) {
            templates = trendingTemplates;
         } else {
            Object data = dto.getData();
            // Elements of a bare data list are parsed by parseTemplateItem, so elements that are
            // not Maps are dropped.
            if (data instanceof List) {
               ArrayList parsed = new ArrayList<>();
               for (Object element : (Iterable) data) {
                  TemplateItemDto itemDto = parseTemplateItem(element);
                  if (itemDto != null) {
                     parsed.add(itemDto);
                  }
               }
               templates = parsed;
            } else if (data instanceof Map) {
               Map dataMap = (Map) data;
               Object nestedTemplates = dataMap.get("templates");
               // Any List under "templates" wins, even an empty one, so {"templates": [],
               // "trendingTemplates": [x]} produces an empty result.
               if (nestedTemplates instanceof List) {
                  ArrayList parsed = new ArrayList<>();
                  for (Object element : (Iterable) nestedTemplates) {
                     TemplateItemDto itemDto = parseTemplateItem(element);
                     if (itemDto != null) {
                        parsed.add(itemDto);
                     }
                  }
                  templates = parsed;
               } else {
                  Object nestedTrending = dataMap.get("trendingTemplates");
                  if (nestedTrending instanceof List) {
                     ArrayList parsed = new ArrayList<>();
                     for (Object element : (Iterable) nestedTrending) {
                        TemplateItemDto itemDto = parseTemplateItem(element);
                        if (itemDto != null) {
                           parsed.add(itemDto);
                        }
                     }
                     templates = parsed;
                  } else {
                     templates = Collections.emptyList();
                  }
               }
            } else {
               // Null data, or data that is neither a List nor a Map, gives an empty list.
               templates = Collections.emptyList();
            }
         }
      }

      ArrayList result = new ArrayList<>();
      // Every chosen DTO goes through toTemplateModel, so items whose id is blank after trimming
      // are dropped here as well.
      for (TemplateItemDto itemDto : (Iterable<TemplateItemDto>) (Iterable) templates) {
         TemplateItem item = toTemplateModel(itemDto);
         if (item != null) {
            result.add(item);
         }
      }

      return result;
   }

   /**
    * Input that is not a Map, including null, returns null. Otherwise the result is always a DTO
    * whose nested template holds the merged fields.
    */
   public static final TemplateItemDto parseTemplateItem(Object value) {
      Integer order = null;
      Map map;
      if (value instanceof Map) {
         map = (Map) value;
      } else {
         map = null;
      }

      if (map == null) {
         return null;
      }

      // Fields are read from the nested "template" object first, then from the item itself.
      Object rawTemplate = map.get("template");
      Map template;
      if (rawTemplate instanceof Map) {
         template = (Map) rawTemplate;
      } else {
         template = null;
      }

      Object rawId = template != null ? template.get("id") : null;
      String id = rawId instanceof String ? (String) rawId : null;
      // Ids are tried in this order: template "id", template "_id", item "id", item "_id". The
      // first String found wins, even if it is blank. Template {"id": 7} with item {"id": "t9"}
      // gives "t9", because 7 is not a String.
      if (id == null) {
         Object rawLegacyId = template != null ? template.get("_id") : null;
         id = rawLegacyId instanceof String ? (String) rawLegacyId : null;
         if (id == null) {
            Object rawItemId = map.get("id");
            id = rawItemId instanceof String ? (String) rawItemId : null;
            if (id == null) {
               Object rawItemLegacyId = map.get("_id");
               id = rawItemLegacyId instanceof String ? (String) rawItemLegacyId : null;
            }
         }
      }

      Object rawCategory = template != null ? template.get("category") : null;
      String category = rawCategory instanceof String ? (String) rawCategory : null;
      // Fallback to the item happens only on null, so an empty template title still takes
      // precedence over a non-empty item title.
      if (category == null) {
         Object rawItemCategory = map.get("category");
         category = rawItemCategory instanceof String ? (String) rawItemCategory : null;
      }

      Object rawImageUrl = template != null ? template.get("imageUrl") : null;
      String imageUrl = rawImageUrl instanceof String ? (String) rawImageUrl : null;
      if (imageUrl == null) {
         Object rawItemImageUrl = map.get("imageUrl");
         imageUrl = rawItemImageUrl instanceof String ? (String) rawItemImageUrl : null;
      }

      Object rawPrompt = template != null ? template.get("prompt") : null;
      String prompt = rawPrompt instanceof String ? (String) rawPrompt : null;
      if (prompt == null) {
         Object rawItemPrompt = map.get("prompt");
         prompt = rawItemPrompt instanceof String ? (String) rawItemPrompt : null;
      }

      Object rawTitle = template != null ? template.get("title") : null;
      String title = rawTitle instanceof String ? (String) rawTitle : null;
      if (title == null) {
         Object rawItemTitle = map.get("title");
         title = rawItemTitle instanceof String ? (String) rawItemTitle : null;
      }

      Object rawPeoples = template != null ? template.get("peoples") : null;
      // A template "peoples" value that is not a List falls back to the item's "peoples".
      List peoples = rawPeoples instanceof List ? (List) rawPeoples : null;
      if (peoples == null) {
         Object rawItemPeoples = map.get("peoples");
         peoples = rawItemPeoples instanceof List ? (List) rawItemPeoples : null;
      }

      ArrayList nonNullPeoples;
      // Null elements are removed, while strings and maps are kept as they are for toTemplateModel
      // to interpret. If no list is found, peoples stays null, which toTemplateModel treats as
      // empty.
      if (peoples != null) {
         nonNullPeoples = new ArrayList<>();
         for (Object person : (Iterable) peoples) {
            if (person != null) {
               nonNullPeoples.add(person);
            }
         }
      } else {
         nonNullPeoples = null;
      }

      TemplateDataDto data = new TemplateDataDto(id, category, imageUrl, prompt, title, nonNullPeoples);
      // order is read from the item only. A Number is truncated by intValue (2.9 becomes 2), a
      // String goes through StringsKt.toIntOrNull, and anything else leaves it null.
      Object rawOrder = map.get("order");
      if (rawOrder instanceof Number) {
         order = ((Number) rawOrder).intValue();
      } else if (rawOrder instanceof String) {
         // StringsKt.toIntOrNull accepts only an optional sign and digits, so "3" gives 3, while "
         // 3" or "3.0" give null.
         order = StringsKt.toIntOrNull((String) rawOrder);
      }

      // The nested TemplateDataDto carries every parsed field, and the six remaining constructor
      // arguments are left null.
      return new TemplateItemDto(data, order, null, null, null, null, null, null);
   }
}
