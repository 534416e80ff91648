/*
 * Three task states whose ordinals follow FAILED, RUNNING, COMPLETED.
 */
package app.enums

enum class TaskStatus { FAILED,RUNNING, COMPLETED }
